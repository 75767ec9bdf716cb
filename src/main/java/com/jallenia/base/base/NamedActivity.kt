/*
 * A screen whose only content is a centered TextView showing the string resource passed to the
 * constructor, which is also its title; subclasses just pass their resource.
 */
package com.jallenia.base.base

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity

/**
 * A plain screen that shows its name.
 */
open class NamedActivity(@StringRes private val name: Int) : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(name)
        setContentView(TextView(this).apply {
            setText(name)
            gravity = Gravity.CENTER
        })
    }
}

/*
 * Gives every test the running App, an activity started from the launcher intent, a looper-driven
 * wait for background replies, and a walk over shown texts. Koin is stopped after each test, so
 * the next test's App can start it again.
 */
package com.jallenia.wifi

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app as Android does: its Application (which starts Koin) and the activity that the
 * manifest's launcher intent resolves to.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    val app: App get() = RuntimeEnvironment.getApplication() as App

    @After
    fun stopApp() {
        // Koin's global context outlives a test, and starting it again while it runs fails.
        stopKoin()
    }

    fun launch(): ActivityController<out Activity> {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails unless exactly one launcher activity is declared.
        val info = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<out Activity>
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views are ready on return.
        return Robolectric.buildActivity(type, intent.setClassName(app, info.name)).setup()
    }

    /** Runs the main looper until done() holds, at most timeoutMillis, for replies from other threads. */
    fun idleUntil(timeoutMillis: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        // The loop ends when done() holds or the time runs out. It does not fail on timeout, so
        // callers check done themselves.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives other threads, such as OkHttp's, time to post to the main looper.
            Thread.sleep(10)
        }
    }

    /** The class of the activity that the last startActivity opened. */
    fun nextActivity(): String? = shadowOf(app).nextStartedActivity?.component?.className

    companion object {
        /** The texts of the shown TextViews under view, in layout order. */
        fun visibleTexts(view: View): List<String> = when {
            // isShown is false when the view or any ancestor is not visible, so hidden branches
            // are skipped whole.
            !view.isShown -> emptyList()
            // Children are walked depth-first in child order. An EditText is a TextView, so its
            // text counts.
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
            else -> emptyList()
        }
    }
}

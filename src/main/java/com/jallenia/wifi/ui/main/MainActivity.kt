/*
 * Hosts the tab screens. onCreate builds one TextView per entry of tabs in tabBar, and selectTab
 * shows the chosen fragment in container while hiding the rest. Fragments are found again by
 * TAB_TAG plus their index, which keeps them across selections and reuses the copies that the
 * FragmentManager restores after recreation.
 */
package com.jallenia.wifi.ui.main

import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.wifi.R
import com.jallenia.wifi.databinding.ActivityMainBinding
import com.jallenia.wifi.ui.wifi.MyFragment
import com.jallenia.wifi.ui.wifi.activity.WifiPasswordMangerFragment

/**
 * The launcher: a tab bar over the tab fragments, each added once and then shown or hidden.
 */
class MainActivity : AdBaseActivity<MainViewModel, ActivityMainBinding>() {

    var lastResumeDate: String? = null

    /**
     * A title resource and a factory for each tab; a factory runs only when no fragment with that
     * tab's tag exists yet.
     */
    private val tabs: List<Pair<Int, () -> Fragment>> = listOf(
        R.string.tab_my to { MyFragment.newInstance() },
        R.string.tab_password to { WifiPasswordMangerFragment() },
    )

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Child i of tabBar must be tab i, since selectTab uses getChildAt(i), so tabBar must hold
        // no other children before these.
        tabs.forEachIndexed { index, (title, _) ->
            val tab = TextView(this)
            tab.setText(title)
            tab.gravity = Gravity.CENTER
            tab.setTextColor(getColorStateList(R.color.tab_text))
            tab.setPadding(0, 24, 0, 24)
            tab.setOnClickListener { selectTab(index) }
            mDataBinding.tabBar.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        // After recreation the FragmentManager restores the fragments with their shown or hidden
        // state, so only a fresh start selects the first tab.
        if (savedInstanceState == null && tabs.isNotEmpty()) {
            selectTab(0)
        }
    }

    fun selectTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs.indices.forEach { i ->
            mDataBinding.tabBar.getChildAt(i).isSelected = i == index
            // Example: selectTab(1) right after start hides tab0 and, finding no tab1, creates
            // WifiPasswordMangerFragment and adds it as tab1.
            val fragment = supportFragmentManager.findFragmentByTag(TAB_TAG + i)
            if (i == index) {
                if (fragment == null) {
                    transaction.add(R.id.container, tabs[i].second(), TAB_TAG + i)
                } else {
                    transaction.show(fragment)
                }
            } else if (fragment != null) {
                transaction.hide(fragment)
            }
        }
        // commitNow applies the changes before returning, so the next findFragmentByTag already
        // sees an added fragment.
        transaction.commitNow()
    }

    companion object {
        private const val TAB_TAG = "tab"
    }
}

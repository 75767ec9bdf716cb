/*
 * Click throttling for views; each clickDelay call installs a new listener with its own lastClick.
 */
package com.jallenia.base.util

import android.os.SystemClock
import android.view.View

private const val CLICK_DELAY_MILLIS = 500L

/**
 * Runs action on a click, ignoring a click that comes within CLICK_DELAY_MILLIS of the last one run.
 */
fun View.clickDelay(action: () -> Unit) {
    // Starting at -500 lets the first click through. Clicks at 1000, 1300 and 1600 ms run, skip
    // and run, because an ignored click does not move lastClick.
    var lastClick = -CLICK_DELAY_MILLIS
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= CLICK_DELAY_MILLIS) {
            lastClick = now
            action()
        }
    }
}

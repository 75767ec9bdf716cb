/*
 * A named screen showing only its R.string.wifi_guard text.
 */
package com.jallenia.wifi.ui.wifi.activity

import com.jallenia.base.base.NamedActivity
import com.jallenia.wifi.R

class WifiGuardActivity : NamedActivity(R.string.wifi_guard)

/*
 * A named screen showing only its R.string.speed_test text.
 */
package com.jallenia.wifi.ui.wifi.activity

import com.jallenia.base.base.NamedActivity
import com.jallenia.wifi.R

class SpeedTestActivity : NamedActivity(R.string.speed_test)

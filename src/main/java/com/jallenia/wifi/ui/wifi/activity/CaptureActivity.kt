/*
 * A named screen showing only its R.string.capture text.
 */
package com.jallenia.wifi.ui.wifi.activity

import com.jallenia.base.base.NamedActivity
import com.jallenia.wifi.R

class CaptureActivity : NamedActivity(R.string.capture)

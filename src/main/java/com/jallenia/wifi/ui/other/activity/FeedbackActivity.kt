/*
 * A named screen showing only its R.string.feedback text.
 */
package com.jallenia.wifi.ui.other.activity

import com.jallenia.base.base.NamedActivity
import com.jallenia.wifi.R

class FeedbackActivity : NamedActivity(R.string.feedback)

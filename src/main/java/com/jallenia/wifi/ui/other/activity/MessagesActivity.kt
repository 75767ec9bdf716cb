/*
 * A named screen showing only its R.string.messages text.
 */
package com.jallenia.wifi.ui.other.activity

import com.jallenia.base.base.NamedActivity
import com.jallenia.wifi.R

class MessagesActivity : NamedActivity(R.string.messages)

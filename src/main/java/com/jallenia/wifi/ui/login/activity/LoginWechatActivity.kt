/*
 * A named screen showing only its R.string.login_wechat text.
 */
package com.jallenia.wifi.ui.login.activity

import com.jallenia.base.base.NamedActivity
import com.jallenia.wifi.R

class LoginWechatActivity : NamedActivity(R.string.login_wechat)

package com.jallenia.base.data.bean

/**
 * The logged-in user. A WeChat login fills openid, nickname and headimgurl; a bound phone fills mobile.
 */
data class UserInfoBean(
    val openid: String? = null,
    val nickname: String? = null,
    val headimgurl: String? = null,
    val mobile: String? = null
)

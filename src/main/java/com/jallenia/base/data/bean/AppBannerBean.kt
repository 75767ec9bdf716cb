/*
 * One item of the app/banner reply; any of its fields may be null.
 */
package com.jallenia.base.data.bean

data class AppBannerBean(
    val title: String?,
    val imageUrl: String?,
    val linkUrl: String?
)

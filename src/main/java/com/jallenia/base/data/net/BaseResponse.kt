package com.jallenia.base.data.net

/**
 * The business API's reply: code 200 carries data, any other code is an error told in msg.
 */
data class BaseResponse<T>(
    val code: Int,
    val msg: String?,
    val data: T?
)

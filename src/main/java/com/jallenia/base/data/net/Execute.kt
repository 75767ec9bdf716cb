/*
 * Wraps a suspending call so that callers handle one Result instead of exceptions and reply codes.
 */
package com.jallenia.base.data.net

/**
 * Runs an API call and turns its reply, or the failure to get one, into a Result.
 */
suspend fun <T> execute(call: suspend () -> BaseResponse<T>): Result<T> =
    try {
        val response = call()
        val data = response.data
        // Example: code 200 with null data gives Error(200, msg), and code 500 gives Error(500,
        // msg). A thrown exception gives Error(-1, its message).
        if (response.code == SUCCESS_CODE && data != null) Result.Success(data) else Result.Error(response.code, response.msg)
    } catch (e: Exception) {
        Result.Error(NETWORK_ERROR_CODE, e.message)
    }

const val SUCCESS_CODE = 200
const val NETWORK_ERROR_CODE = -1

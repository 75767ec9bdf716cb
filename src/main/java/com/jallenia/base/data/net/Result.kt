/*
 * The outcome of execute: Success carries the data, and Error carries a code and a message.
 */
package com.jallenia.base.data.net

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val code: Int, val message: String?) : Result<Nothing>()
}

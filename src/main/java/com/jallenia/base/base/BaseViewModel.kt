/*
 * Base view model whose launch runs suspending work in viewModelScope, which is cancelled when the
 * view model is cleared.
 */
package com.jallenia.base.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel<R : BaseRepository<*>> : ViewModel() {

    /**
     * Runs block in the view model's scope and hands its result to onSuccess on the main thread.
     */
    fun <T> launch(block: suspend CoroutineScope.() -> T, onSuccess: (T) -> Unit) {
        viewModelScope.launch {
            // onSuccess runs only if block returns normally; an exception from block skips it.
            onSuccess(block())
        }
    }
}

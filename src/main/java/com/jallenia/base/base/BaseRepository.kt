/*
 * An empty open generic class; BaseViewModel bounds its type parameter R by it.
 */
package com.jallenia.base.base

open class BaseRepository<T>

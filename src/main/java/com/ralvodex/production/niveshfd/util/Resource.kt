package com.ralvodex.production.niveshfd.util

/**
 * The state of one call as the screens observe it: Loading while it runs, then Success with the
 * body or Error with a message.
 */
sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(message: String?, data: T? = null) : Resource<T>(data, message)
    class Loading<T> : Resource<T>()
}

package io.privonor.utils

/**
 * Execute a [block] and return the result, or nothing
 * if block throws an exception
 */
inline fun <T> getCatching(block: () -> T): T? {
    // Only Exception is caught; Errors such as OutOfMemoryError still propagate to the caller.
    return try {
        block()
    } catch (e: Exception) {
        null
    }
}

/**
 * Execute a [block] and return the result, or nothing
 * if block throws an exception
 */
inline fun <T> runCatching(block: () -> T): T? {
    return try {
        block()
    } catch (e: Exception) {
        null
    }
}

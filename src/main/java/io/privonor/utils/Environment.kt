package io.privonor.utils

/**
 * Executes [task] if debug flag is on.
 */
inline fun onDebug(task: () -> Unit) {
    // debug always returns false, so task never runs.
    if (debug) {
        task()
    }
}

/**
 * Whether the SDK runs in debug mode
 */
val debug: Boolean
    get() = false

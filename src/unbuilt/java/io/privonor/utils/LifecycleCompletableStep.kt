/*
 * Delivers one TaskCompletionResult to waiting listeners: the first complete call wins until
 * reset, and listeners added after completion run immediately.
 */
package io.privonor.utils

internal class LifecycleCompletableStep {

    private val listeners = mutableListOf<(TaskCompletionResult) -> Unit>()
    var result: TaskCompletionResult? = null
        private set

    val isCompleted get() = result != null

    fun complete(result: TaskCompletionResult) {
        if (isCompleted) {
            return
        }
        this.result = result
        listeners.forEach { step -> step(result) }
        listeners.clear()
    }

    /**
     * Listeners only pile up before completion, so clearListeners = false matters only for a reset
     * before complete, where it keeps those waiters for the next result.
     */
    fun reset(
        clearListeners: Boolean = true
    ) {
        this.result = null
        if (clearListeners) {
            listeners.clear()
        }
    }

    fun wait(listener: (TaskCompletionResult) -> Unit) {
        val result = result
        if (result != null) {
            listener(result)
            return
        }
        listeners.add(listener)
    }
}

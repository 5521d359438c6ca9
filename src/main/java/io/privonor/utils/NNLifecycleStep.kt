/*
 * Like LifecycleStep but treats a non-null stored value as readiness, so waiters queue until
 * onDataReady and run immediately after it.
 */
package io.privonor.utils

/**
 * Non null version of [LifecycleStep]
 *
 * @see LifecycleStep
 */
internal class NNLifecycleStep<T> {
    private val listeners = mutableListOf<(T) -> Unit>()
    private var data: T? = null

    fun onDataReady(data: T) {
        this.data = data
        listeners.forEach { step -> step(data) }
        listeners.clear()
    }

    fun wait(action: (T) -> Unit) {
        data?.let { data ->
            action(data)
            return
        }
        listeners.add(action)
    }
}

/*
 * Holds callbacks until onDataReady supplies a value, then runs them; later wait calls run at
 * once.
 */
package io.privonor.utils

@Suppress("UNCHECKED_CAST")
internal class LifecycleStep<T> {
    private val listeners = mutableListOf<(T) -> Unit>()

    /**
     * A separate flag is needed because null can be valid ready data.
     */
    private var ready = false
    private var data: T? = null

    fun onDataReady(data: T?) {
        this.data = data
        ready = true
        listeners.forEach { step -> step(data as T) }
        listeners.clear()
    }

    fun wait(action: (T) -> Unit) {
        if (ready) {
            action(data as T)
            return
        }
        listeners.add(action)
    }
}

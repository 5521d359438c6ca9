/*
 * Factory building a new CoroutineTaskManager on each call, bound to whatever scope the module
 * exposes at that moment.
 */
package io.bidmachine.rendering.internal.meanbackground

import io.bidmachine.util.taskmanager.coroutine.CoroutineTaskManager

internal class CoroutineTaskManagerProvider(
    private val owner: MeanBackgroundModule
) : () -> CoroutineTaskManager {
    override fun invoke(): CoroutineTaskManager {
        return CoroutineTaskManager(owner.scope)
    }
}

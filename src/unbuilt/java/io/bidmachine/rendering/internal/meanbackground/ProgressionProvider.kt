/*
 * Builds a MeanBackgroundHolder from the module's configured progression, the default step and the
 * handler held by the module's handler dispatcher.
 */
package io.bidmachine.rendering.internal.meanbackground

import io.bidmachine.rendering.internal.MeanBackgroundDefaults

internal class ProgressionProvider(
    private val owner: MeanBackgroundModule
) : () -> MeanBackgroundHolder {
    override fun invoke(): MeanBackgroundHolder {
        val progression = owner.config.progression
        return MeanBackgroundHolder(
            progression = ProgressionRange(progression.first, progression.last),
            step = MeanBackgroundDefaults.STEP,
            handler = owner.handlerDispatcher.value.handler
        )
    }
}

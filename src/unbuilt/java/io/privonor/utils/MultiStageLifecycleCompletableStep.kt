package io.privonor.utils

import kotlin.reflect.KClass

/**
 * A step that waits for all stages to complete before proceeding.
 *
 * @param clazz The enum class used to generate the list of stages
 *
 * @see LifecycleCompletableStep
 */
internal class MultiStageLifecycleCompletableStep<T : Enum<T>>(clazz: KClass<T>) {
    /**
     * One step per enum constant, kept in declaration order by associateWith.
     */
    private val stageSteps: Map<T, LifecycleCompletableStep> =
        clazz.java.enumConstants?.associateWith {
            LifecycleCompletableStep()
        } ?: throw IllegalArgumentException("Enum has no constants: ${clazz.qualifiedName}")

    private val mergedStep = LifecycleCompletableStep()

    /**
     * Completes the specified [stage] with its [result]
     *
     */
    fun complete(stage: T, result: TaskCompletionResult) {
        // Completing an already completed stage changes nothing for it, but the merge check still
        // runs.
        stageSteps[stage]?.complete(result)

        // The merged result is the first Failure in enum declaration order, otherwise Success; it
        // is computed once until reset.
        if (isAllCompleted && !mergedStep.isCompleted) {
            val allStepsResult = stageSteps.values.firstNotNullOfOrNull { step ->
                step.result as? TaskCompletionResult.Failure
            } ?: TaskCompletionResult.Success
            mergedStep.complete(allStepsResult)
        }
    }

    /**
     * Whether all stages has called [complete]
     *
     */
    val isAllCompleted get() = stageSteps.all { (_, state) -> state.isCompleted }

    /**
     * Resets all stages completion to default
     *
     * @param clearMergedListeners whether the listeners should be cleared when the all stages merged
     * flow is clears
     *
     * @param clearStageListeners whether the listeners of all stages should be cleared
     */
    fun reset(
        clearStageListeners: Boolean = true,
        clearMergedListeners: Boolean = true
    ) {
        // Kept listeners stay registered and fire on the next completion after the reset.
        stageSteps.values.forEach { step -> step.reset(clearStageListeners) }
        mergedStep.reset(clearMergedListeners)
    }

    /**
     * Resets specific stage completion to default
     *
     * @param stage The stage to reset
     *
     * @param clearListeners whether its listeners should be cleared when it does reset
     */
    fun resetStage(
        stage: T,
        clearListeners: Boolean = true
    ) {
        // mergedStep stays completed, so completing this stage again does not recompute the merged
        // result; use reset() for that.
        stageSteps[stage]?.reset(clearListeners)
    }

    /**
     * Add a listener to wait for a specific stage. If no stage is given,
     * the listener will be notified when all stages has been completed with the merged
     * [TaskCompletionResult]
     *
     * @param stage A specific stage to wait for, if null is given then all stages will be waited
     *
     * @param listener A callback that will be invoked when the given stage or all stages has been
     * completed
     */
    fun wait(stage: T? = null, listener: (TaskCompletionResult) -> Unit) {
        if (stage != null) {
            stageSteps[stage]?.wait(listener)
        } else {
            mergedStep.wait(listener)
        }
    }
}

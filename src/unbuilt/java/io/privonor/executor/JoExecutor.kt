package io.privonor.executor

import io.privonor.utils.Time

/**
 * A [ScheduledExecutor] tagged with a [JoExecutor.Type].
 *
 * Errors raised by its tasks are passed to the `onError` callback set at
 * construction time, together with the [type] and the current thread name.
 *
 * @param type identifies this executor in error reports
 * @param size number of threads in the underlying scheduler
 * @param onError receives errors raised inside the executor's tasks, tagged
 *        with the [Type] and the thread name
 */
open class JoExecutor(
    val type: Type,
    size:  Int = 1,
    onError:  (type:Type, threadName:String, e: Throwable) -> Unit
)  : ScheduledExecutor(size,ErrorReporter(onError, type)){

    companion object {
        /**
         * Creates a JoExecutor tagged with a [CustomType] for [label], whose
         * threads come from a thread factory named after [label].
         *
         * @param size number of scheduler threads
         * @param label name used for the type and the thread factory
         * @param onError receives errors raised inside the executor's tasks
         */
        fun create(size: Int,label: String,
                   onError:  (type:Type, threadName:String, e: Throwable) -> Unit)
                : JoExecutor {
            // The label names both the type and the thread factory.
            val executor = JoExecutor(CustomType(label),size,onError)
            executor.threadFactory = namedThreadFactory(label)
            return executor
        }
    }

    /**
     * Runs task with no delay; the delayed form is the overload below.
     */
    operator fun invoke(
        task: () -> Unit
    ) {
        this.execute { task() }
    }

    /**
     * Schedules [task] to run after [delay].
     */
    operator fun invoke(
        delay: Time, task: () -> Unit
    ) {
        // The delay is counted from this call, not from when a thread frees up.
        this.schedule(delay, task)
    }

    /**
     * Identifies an executor in error reports.
     */
    sealed class Type
}

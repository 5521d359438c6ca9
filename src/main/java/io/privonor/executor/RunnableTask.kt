package io.privonor.executor

/**
 * Adapts a [Runnable] to a `() -> Unit` task.
 */
class RunnableTask(private val task: Runnable) : () -> Unit {
    /**
     * Lets a Runnable be scheduled where a () -> Unit task is expected, as for the AsyncCall
     * timeout.
     */
    override fun invoke() {
        task.run()
    }
}

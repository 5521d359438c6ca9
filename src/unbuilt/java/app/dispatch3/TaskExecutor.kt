/*
 * Sends tasks through a ScheduledDispatcher: execute needs the implementer to be one and enqueues
 * the task before dispatching it with zero delay. tryExecute reports any throw as false.
 */
package app.dispatch3

interface TaskExecutor {

    fun tryExecute(task: Runnable): Boolean {
        return try {
            execute(task)
            true
        } catch (_: Throwable) {
            false
        }
    }

    fun execute(task: Runnable) {
        val scheduledDispatcher = this as ScheduledDispatcher
        scheduledDispatcher.enqueue(task, false)
        scheduledDispatcher.dispatchDelayed(0, task)
    }
}

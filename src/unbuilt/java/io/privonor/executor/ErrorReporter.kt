package io.privonor.executor

/**
 * Forwards an error raised inside a [JoExecutor] task to [onError], tagged with
 * [type] and the current thread name.
 */
class ErrorReporter(
    private val onError: (type:JoExecutor.Type, threadName:String, e: Throwable) -> Unit,
    private val type: JoExecutor.Type
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The thread name is read on the thread that reports the error.
        onError(type, Thread.currentThread().name, e)
    }
}

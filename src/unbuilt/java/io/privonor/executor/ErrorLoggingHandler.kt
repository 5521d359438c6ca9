package io.privonor.executor

/**
 * Error handler of the ui [MainThreadExecutor].
 *
 * Forwards errors to [onError] tagged with [ExecutorDefaults.defaultType] and a
 * description made of [label] and the current thread name.
 */
class ErrorLoggingHandler(
    private val onError: (type:JoExecutor.Type, threadName:String, e: Throwable) -> Unit,
    private val label: String
) : (type: JoExecutor.Type, threadName:String, e: Throwable) -> Unit {
    /**
     * The passed-in type and info are ignored; defaultType and a description built here are
     * reported instead.
     */
    override fun invoke(
        type: JoExecutor.Type,
        info: String,
        e: Throwable
    ) {
        val threadName = Thread.currentThread().name
        // With name "sdk" on a thread named "main", onError sees "sdk-ui (main)".
        onError(ExecutorDefaults.defaultType, "$label ($threadName)", e)
    }
}

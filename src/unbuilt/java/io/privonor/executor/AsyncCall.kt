package io.privonor.executor

import io.privonor.utils.Time
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A one-shot asynchronous call that reports exactly one of three outcomes —
 * success, failure, or timeout — through callbacks, and never more than one.
 *
 * Create it via [JoExecutorScope.awaitCallbackWithTimeout], configure the
 * callbacks fluently, then register the underlying async work with [register].
 *
 * The work runs on the `io` executor by default, completion is guarded with an
 * atomic flag (first outcome wins), a timeout task is armed on the `cpu`
 * executor, and callbacks are dispatched to the configured executor.
 */
class AsyncCall<R> internal constructor(
    internal val scope: JoExecutorScope,
    internal val timeout: Time
) {
    /**
     * Read once, inside register, so set it before registering.
     */
    private var runOnExecutor: JoExecutor = scope.io
    /**
     * Read only when an outcome is dispatched, not captured when register runs.
     */
    internal var dispatchOnExec: JoExecutor = scope.cpu
    internal var onSuccessCb: ((R) -> Unit)? = null
    internal var onFailureCb: ((Exception) -> Unit)? = null
    internal var onTimeoutCb: (() -> Unit)? = null

    /** Executor the registered async work runs on. Defaults to the `io` executor. */
    fun runOn(executor: JoExecutor): AsyncCall<R> { runOnExecutor = executor; return this }
    /** Executor user callbacks are dispatched on. Defaults to the `cpu` executor. */
    fun dispatchOn(executor: JoExecutor): AsyncCall<R> { dispatchOnExec = executor; return this }

    /**
     * An unset callback means that outcome is dropped without notice.
     */
    fun onSuccess(cb: (R) -> Unit): AsyncCall<R> { onSuccessCb = cb; return this }
    fun onFailure(cb: (Exception) -> Unit): AsyncCall<R> { onFailureCb = cb; return this }
    /** Falls back to [onFailureCb] with a `TimeoutException` if not set. */
    fun onTimeout(cb: () -> Unit): AsyncCall<R> { onTimeoutCb = cb; return this }

    /**
     * Executes [register] on [runOnExecutor] as
     * `register(onResult, onError)`. The work must call **exactly one** of the
     * two lambdas when it finishes.
     *
     * Invariants:
     *  - First of (success | failure | timeout) wins; the others are ignored.
     *  - An exception thrown by [register] itself is reported as failure.
     *  - Callbacks run on [dispatchOnExec], not the executor that ran [register].
     */
    fun register(register: ((R) -> Unit, (Exception) -> Unit) -> Unit): Cancellable {
        // One flag shared by the timeout task and both callbacks; whichever sets it first owns the
        // single outcome.
        val called = AtomicBoolean(false)
        val cancelTask = Runnable {
            if (called.compareAndSet(false, true)) {
                dispatchOnExec(TimeoutDispatch(this))
            }
        }
        // Armed before the work is submitted, so a register that never calls back still ends in a
        // timeout.
        scope.cpu.schedule(timeout, RunnableTask(cancelTask))
        val onSuccess = SuccessCallback(called, this, cancelTask)
        val onFailure = FailureCallback(called, this, cancelTask)

        // RegisterTask turns an exception thrown by register into a failure that still competes
        // through the same flag.
        runOnExecutor { RegisterTask(register, onSuccess, onFailure)() }

        // The handle gets the same flag and timeout runnable as the callbacks.
        return CancelHandle(called, this, cancelTask)
    }
}

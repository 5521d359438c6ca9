package io.privonor.executor

import io.privonor.utils.Time
import io.privonor.utils.isMainThread
import java.io.InterruptedIOException
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.math.max

/**
 * Bundles the three executors used across the SDK.
 *
 * Construct the scope through [create]. Each property returns one of the three
 * managed [JoExecutor]s:
 * - [cpu]  — for compute work, single-threaded
 * - [io]   — for blocking I/O work, sized by the caller
 * - [ui]   — for work that must run on the main thread
 *
 * @param cpu the cpu executor used for compute-bound work
 * @param io the io executor used for blocking I/O work
 * @param ui the ui executor used for work that must run on the main thread
 */
class JoExecutorScope private constructor(
    val cpu: JoExecutor,
    val io: JoExecutor,
    val ui: JoExecutor
) {
    companion object {
        /**
         * Creates a scope with three dedicated executors sharing *name* and a
         * single [onError] handler.
         *
         * @param name prefix for the thread names of all three executors and a
         *        label embedded in the [onError] thread names of the ui executor
         * @param ioThreadsCount size of the io executor pool. Defaults to
         *        `max(2, cores)`
         * @param onError callback for errors raised on any of the three
         *        executors
         */
        fun create(name: String,ioThreadsCount: Int =  max(2,Runtime.getRuntime().availableProcessors()),onError:  (type: JoExecutor.Type, threadName:String, e: Throwable) -> Unit)
        : JoExecutorScope{
            // All thread names share the prefix, e.g. "sdk-cpu" and "sdk-io" for name "sdk".
            val cpuFactory = namedThreadFactory(name + "-cpu")
            val ioFactory = namedThreadFactory(name + "-io")
            val uiLabel = "$name-ui"
            // A cpu size of 1 means cpu tasks run one after another.
            val cpuScope = JoExecutor(CpuType, 1, onError)
            cpuScope.threadFactory = cpuFactory
            // The default size is max(2, cores): 2 on a one-core device, 8 on eight cores.
            val ioScope = JoExecutor(IoType, ioThreadsCount, onError)
            ioScope.threadFactory = ioFactory
            // The ui executor reports with its own handler and label instead of an executor Type.
            val errorHandler = ErrorLoggingHandler(onError,uiLabel)
            val uiScope = MainThreadExecutor(errorHandler)
            return JoExecutorScope(cpu = cpuScope, io = ioScope, ui = uiScope)
        }
    }

    /**
     * Unlike these, the delayed overloads below go through schedule.
     */
    fun cpu (task: () -> Unit) {
        cpu.execute { task() }
    }
    fun io (task: () -> Unit) {
        io.execute { task() }
    }
    fun ui (task: () -> Unit) {
        ui.execute { task() }
    }

    fun cpu (delay: Time, task: () -> Unit) {
        cpu.schedule(delay, task)
    }
    fun io (delay: Time, task: () -> Unit) {
        io.schedule(delay, task)
    }
    fun ui (delay: Time, task: () -> Unit) {
        ui.schedule(delay, task)
    }

    /**
     * Dispatches [task] to [io] and arms a [FutureTimeout] on [cpu].
     */
    fun ioWithTimeout(timeout: Time, cancelOnTimeout: Boolean = false, onTimeout: (() -> Unit)? = null, task: () -> Unit) {
        val cancellable = CancellableTask(task)
        // Only with cancelOnTimeout does the task run wrapped in CancellableTask.
        val runnable: () -> Unit = if (cancelOnTimeout)
            cancellable
            else task
        // Returns at once; the caller never waits for task.
        val future = io.submit(Runnable { runnable() })
        // The timeout is counted from submission, so time spent queued on io counts against it.
        cpu.schedule(timeout, FutureTimeout(future,cancelOnTimeout,onTimeout))
    }

    fun <R> ioWithTimeoutBlocking(
        timeout: Time,
        cancelOnTimeout: Boolean = true,
        task: () -> R
    ): Result<R> {
        // Blocks the caller for up to timeout, so it is refused on the UI thread.
        check(!isMainThread()) { "ioWithTimeoutBlocking must not be called from the UI thread" }
        val callable = if (cancelOnTimeout) {
            // Interrupts are turned into cancellations so that a cancelled task reports as such
            Callable {
                try {
                    task()
                } catch (e: InterruptedException) {
                    // Catching the interrupt clears the flag, so it is set again before
                    // rethrowing.
                    Thread.currentThread().interrupt()
                    throw CancellationException("Interrupted").apply { initCause(e) }
                } catch (e: InterruptedIOException) {
                    Thread.currentThread().interrupt()
                    throw CancellationException("Interrupted I/O").apply { initCause(e) }
                }
            }
        } else {
            Callable { task() }
        }
        return try {
            // A rejected submission comes back as a failure instead of being thrown.
            val future = io.submit(callable)
            try {
                Result.success(future.get(timeout.toMillis(), TimeUnit.MILLISECONDS))
            } catch (e: TimeoutException) {
                // Without cancelOnTimeout the task keeps running after this failure is returned.
                if (cancelOnTimeout) future.cancel(true)
                Result.failure(e)
            } catch (e: CancellationException) {
                Result.failure(e)
            } catch (e: InterruptedException) {
                // Only the waiting caller was interrupted; the task is not cancelled, and the flag
                // is restored.
                Thread.currentThread().interrupt()
                Result.failure(e)
            } catch (e: ExecutionException) {
                // Unwraps to the task's own exception, including the CancellationException raised
                // for interrupts above.
                Result.failure(e.cause ?: e)
            }
        } catch (e: RejectedExecutionException) {
            Result.failure(e)
        }
    }

    /**
     * All three executors are shut down, the ui one included.
     */
    fun shutdown(){
        cpu.shutdown()
        io.shutdown()
        ui.shutdown()
    }
}

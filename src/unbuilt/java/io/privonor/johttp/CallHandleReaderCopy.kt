package io.privonor.johttp

/**
 * Reads the call's cancellation flag.
 */
class CallHandleReaderCopy(private val call: Call) : () -> Boolean {
    override fun invoke(): Boolean {
        // True once the call has been cancelled; read fresh on each invocation.
        return call.cancelled.get()
    }
}

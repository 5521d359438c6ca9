package io.privonor.johttp

/**
 * Runs the blocking request pipeline of the given call.
 */
class CallPipelineRunner(private val call: Call) : () -> Response {
    override fun invoke(): Response {
        // Passes a cancellation reader so the pipeline can check the call's flag while running.
        return call.applyRequestPipelineBlocking(
            call.client,
            call.request,
            CallHandleReaderCopy(call)
        )
    }
}

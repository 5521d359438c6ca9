/*
 * Runnable that hands payload and status to sink only when gate returns false at run time.
 */
package app.download

import okhttp3.Wwwww_2

class ConditionalCallback(
    val payload: Any,
    call: Wwwww_2,
    val gate: () -> Boolean,
    val sink: ResponseParser,
    val status: Int
) : Runnable {

    override fun run() {
        if (!gate()) {
            sink.deliver(status, payload)
        }
    }
}

/*
 * Function object that forwards each error message to the service's sendError.
 */
package com.tormelin.novel.reader4.tts

internal class ReportErrorReference(
    private val receiver: NativeTtsPlaybackService
) : (String) -> Unit {
    override fun invoke(message: String) {
        receiver.sendError(message)
    }
}

/*
 * Formats a message with the label and the milliseconds elapsed since startTime, measured anew at
 * each call.
 */
package io.bidmachine.rendering.internal.meanbackground

internal class ElapsedTimeMessage(
    private val label: String,
    private val startTime: Long,
) {
    operator fun invoke(): String = StringBuilder().append(label).append(" took ")
        .append(System.currentTimeMillis() - startTime).append(" ms")
        .toString()
}

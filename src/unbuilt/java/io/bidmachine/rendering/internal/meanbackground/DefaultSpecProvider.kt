/*
 * Factory returning a new DownloadLogger each time it is invoked.
 */
package io.bidmachine.rendering.internal.meanbackground

import app.launch.DownloadLogger

internal object DefaultSpecProvider : () -> DownloadLogger {
    override fun invoke(): DownloadLogger = DownloadLogger()
}

/*
 * Reads the default WebView user agent into the holder. It counts down the latch in every case, so
 * a waiting thread is released even if creation fails.
 */
package io.privonor.core.net

import android.webkit.WebView

import java.util.concurrent.CountDownLatch

internal class UserAgentLoader(
    private val userAgentHolder: StringHolder,
    private val latch: CountDownLatch
) : () -> Unit {
    override fun invoke() {
        try {
            userAgentHolder.value = WebView(appContext).settings.userAgentString
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            latch.countDown()
        }
    }
}

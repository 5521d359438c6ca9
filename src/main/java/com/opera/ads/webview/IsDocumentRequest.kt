/*
 * Decides whether a WebView request fetches a document from its headers, in a fixed order. A
 * prefetch Sec-Purpose means no. A non-empty Sec-Fetch-Mode must equal navigate. Otherwise the
 * Accept quality values for text/html decide, and with no signal the answer is false.
 */
package com.opera.ads.webview

import android.webkit.WebResourceRequest
import kotlin.math.max

class IsDocumentRequest(private val request: WebResourceRequest) : () -> Boolean {
    override fun invoke(): Boolean {
        // Lowercased keys make the lookups case-insensitive.
        val headers = request.requestHeaders?.mapKeys { it.key.lowercase() } ?: emptyMap()

        // Check if the request is prefetch
        headers["sec-purpose"]?.trim()?.let { secPurpose ->
            if (secPurpose.startsWith("prefetch")) return false
        }

        // Check Sec-Fetch-Mode request header
        headers["sec-fetch-mode"]?.trim()?.let { mode ->
            if (mode.isNotEmpty()) return mode == "navigate"
        }
        // Check Accept request header
        headers["accept"]?.let { accept ->
            accept.takeIf { snippet -> snippet.contains("text/html") }?.let {
                // text/html must have a positive quality value that no other type exceeds
                var maxHtmlQValue = 0.0
                var otherMimeQValue = 0.0
                run parsing@{
                    accept.split(",").forEach { acceptMime ->
                        val tokens = acceptMime.trim().split(";")
                        val mime = tokens[0].trim()
                        // Only the first q= parameter counts, and an entry without one has quality
                        // 1.0.
                        val qValueToken = tokens.drop(1).firstOrNull { token ->
                            token.trim().startsWith("q=")
                        }
                        val qValue = if (qValueToken == null) {
                            1.0
                        } else {
                            // An unparsable q value skips this entry entirely.
                            qValueToken.trim().removePrefix("q=").toDoubleOrNull() ?: return@forEach
                        }
                        // Every entry raises this maximum, text/html included, so html only needs
                        // to tie it.
                        otherMimeQValue = max(otherMimeQValue, qValue)
                        if (mime == "text/html") {
                            maxHtmlQValue = max(maxHtmlQValue, qValue)
                            // Parsing stops at 1.0, so in "text/html, x;q=2" the second entry is
                            // never read and the result is true.
                            if (maxHtmlQValue == 1.0) return@parsing
                        }
                    }
                }
                // For example, "text/html;q=0.5, application/json" gives 0.5 against 1.0, so the
                // result is false.
                return maxHtmlQValue > 0.0 && maxHtmlQValue >= otherMimeQValue
            }
        }
        return false
    }
}

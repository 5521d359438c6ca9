/*
 * Data holder pairing an h_2 state value with a URL string.
 */
package app.download

import com.opera.ads.download.h_2

data class DownloadReceipt(
    val state: h_2,
    val url: String,
)

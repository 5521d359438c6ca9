/*
 * Helpers for the asset host used in page URLs: a host check and an empty 204 reply.
 */
package app.ads.view

import android.net.Uri
import android.webkit.WebResourceResponse
import com.opera.ads.webview.h_2
import java.io.ByteArrayInputStream

fun isAssetHost(uri: Uri): Boolean = uri.host == "appassets.androidplatform.net"

/**
 * Builds a body-less UTF-8 reply with the given MIME type and the headers map from h_2.
 */
@Suppress("UNCHECKED_CAST")
fun emptyResponse(mime: String): WebResourceResponse =
    WebResourceResponse(
        mime,
        "UTF-8",
        204,
        "No Content",
        h_2.Illlllll as Map<String, String>,
        ByteArrayInputStream(ByteArray(0)),
    )

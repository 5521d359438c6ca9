/*
 * Reads response details from an HttpURLConnection: the charset named in the Content-Type header,
 * and a body stream wrapped for gzip decoding when the encoding says so.
 */
package io.privonor.johttp

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.nio.charset.Charset
import java.util.Locale
import java.util.zip.GZIPInputStream

object HttpResponseHelper {

    fun parseCharset(connection: HttpURLConnection): Charset? {
        val contentType = connection.getHeaderField("Content-Type") ?: return null

        // Example: 'text/html; Charset="UTF-8"' drops the media type, splits into a two-element
        // pair, matches the name case-insensitively and unquotes to UTF-8; values that themselves
        // contain '=' are skipped.
        return contentType
            .split(';')
            .drop(1)
            .asSequence()
            .map { parameter ->
                parameter.split('=').map { it.trim() }
            }
            .firstOrNull { pair ->
                pair.size == 2 && pair[0].equals("charset", ignoreCase = true)
            }
            ?.get(1)
            ?.trim()
            ?.trim('"')
            // Charset.forName() throws for unknown or illegal names; those yield null.
            ?.runCatching { Charset.forName(this) }
            ?.getOrNull()
    }

    @Throws(IOException::class)
    fun gunzipIfNeeded(stream: InputStream?, encoding: String?): InputStream? {
        if (stream == null) return null
        // Only "gzip", in any letter case, is unwrapped; other encodings pass through unchanged.
        return if (encoding?.lowercase(Locale.US) == "gzip") {
            GZIPInputStream(stream)
        } else {
            stream
        }
    }
}

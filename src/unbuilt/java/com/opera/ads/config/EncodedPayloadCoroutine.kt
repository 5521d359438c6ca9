/*
 * Builds a bid request string from stored request parts plus a freshly fetched Device. encode
 * first gets the device from the nested fetcher, assembles the BidRequest, then passes it to the
 * nested encoder on the IO dispatcher. The encoder writes the request's JSON into a gzip stream
 * and Base64-encodes the compressed bytes. Every lateinit part must be assigned before encode
 * runs; an unassigned one throws, and runCatching turns that, or any fetch or encoding failure,
 * into null.
 */
package com.opera.ads.config

import ads.config.AdRequestFactory
import ads.config.WebViewSupport
import ads.data.AppObject
import ads.data.BidRequest
import ads.data.BidRequestExt
import ads.data.Device
import ads.data.Regs
import ads.data.Source2
import ads.data.User
import android.content.Context
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.encodeToStream

class EncodedPayloadCoroutine(
    private val appContext: Context,
    private val key: String,
) {
    // Request parts combined with the fetched device into the bid request
    private lateinit var query: String
    private lateinit var items: List<Any>
    private lateinit var appObject: AppObject
    private lateinit var user: User
    private lateinit var source: Source2
    private lateinit var regs: Regs
    private lateinit var ext: BidRequestExt

    // Builds the bid request, gzips its JSON and Base64-encodes it behind a "1:" prefix; null on any failure
    suspend fun encode(): String? = runCatching {
        // getOrThrow rethrows a fetch failure so the outer runCatching returns null.
        val device = ContextFetchCoroutine(appContext).fetch().getOrThrow()
        val request = BidRequest(query, items, appObject, device, user, source, regs, ext)
        val encoder = GzipBase64Encoder(request)
        withContext(Dispatchers.IO) { encoder.encode() }
    }.getOrNull()

    private class ContextFetchCoroutine(private val context: Context) {
        suspend fun fetch(): Result<Device> = runCatching {
            AdRequestFactory.runOnMainDispatcher(context)
        }
    }

    private class GzipBase64Encoder(private val request: BidRequest) {
        fun encode(): String {
            // The inner use closes the gzip stream, writing its trailer, before the buffer's bytes
            // are read.
            return ByteArrayOutputStream(2048).use { buffer ->
                GZIPOutputStream(buffer).use { gzip ->
                    WebViewSupport.getJson().encodeToStream(BidRequest.serializer(), request, gzip)
                }
                "1:" + Base64.encodeToString(buffer.toByteArray(), Base64.NO_WRAP)
            }
        }
    }
}

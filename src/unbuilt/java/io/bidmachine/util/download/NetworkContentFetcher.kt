/*
 * Turns callback-based network requests into suspending calls: head returns a response's timing
 * and headers, and get saves a URL's body to a file. Each call suspends inside
 * suspendCancellableCoroutine. It builds a CallbackHelper that holds the continuation and maps the
 * outcome into a Result, then builds a NetworkRequest with manual redirects and two empty string
 * maps. It then links the helper to the request and executes the request. The constructor's file
 * is used as the download directory, and get's file parameter is the target. Progress is logged
 * through the delegate under one fixed tag.
 */
package io.bidmachine.util.download

import android.content.Context
import callback.CallbackHelper
import com.moloco.sdk.internal.ilrd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import io.bidmachine.util.network.Method
import io.bidmachine.util.network.NetworkRequest
import io.bidmachine.util.network.NetworkRequestBuilder
import io.bidmachine.util.network.Redirect
import java.io.File
import kotlin.time.Duration
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.DownloadDelegate

internal class NetworkContentFetcher(
    context: Context,
    private val file: File,
    private val delegate: DownloadDelegate,
) : DownloadCallback {

    /**
     * Keeps the application context rather than the caller's, so holding it does not pin a
     * shorter-lived context.
     */
    private val appContext = context.applicationContext

    /**
     * A null timeout passes null as the millisecond value, while 2.5 seconds becomes 2500 because
     * inWholeMilliseconds truncates.
     */
    suspend fun head(url: String, timeout: Duration?): Result<CallData> {
        return suspendCancellableCoroutine { continuation ->
            val callbackHelper = CallbackHelper(
                continuation,
                13,
                { CallData(it.executionTime, it.headers) },
                { it }
            )
            val request = NetworkRequest<CallData>(
                url,
                Method.Head,
                hashMapOf<String, String>(),
                hashMapOf<String, String>(),
                Redirect.Manual,
                timeout?.inWholeMilliseconds,
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(23),
                callbackHelper
            )
            // The helper is linked to the request before execute runs, so the link exists by the
            // time any outcome arrives.
            callbackHelper.listener = request
            NetworkRequest.execute(request)
        }
    }

    /**
     * Same flow as head, but it issues a GET and logs start, success and failure around the
     * transfer.
     */
    suspend fun get(url: String, file: File, timeout: Duration?): Result<DownloadData> {
        return suspendCancellableCoroutine { continuation ->
            val callbackHelper = CallbackHelper(
                continuation,
                13,
                {
                    delegate.log(TAG) { "Downloaded $url" }
                    DownloadData(it.executionTime, it.output)
                },
                {
                    delegate.log(TAG) { "Failed to download $url" }
                    it
                }
            )
            val request = NetworkRequest<DownloadData>(
                url,
                Method.Get,
                hashMapOf<String, String>(),
                hashMapOf<String, String>(),
                Redirect.Manual,
                timeout?.inWholeMilliseconds,
                NetworkRequestBuilder<DownloadData>().apply {
                    // The target file comes from this call's parameter, while the directory comes
                    // from the fetcher's constructor field.
                    this.file = file
                    this.dir = this@NetworkContentFetcher.file
                    // appContext is already the application context, so asking for it again yields
                    // the application context.
                    this.context = appContext.applicationContext
                },
                callbackHelper
            )
            callbackHelper.listener = request
            // Logging before execute keeps the start message ahead of the success or failure
            // message.
            delegate.log(TAG) { "Start downloading $url" }
            NetworkRequest.execute(request)
        }
    }

    companion object {
        /**
         * Every log line from both requests is tagged with this one constant.
         */
        private const val TAG = "DownloadManager"
    }
}

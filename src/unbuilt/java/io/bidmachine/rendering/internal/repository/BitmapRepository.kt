/*
 * Turns ad image and media assets into loaded content, stream URIs or decoded bitmaps. Suspend
 * methods move their work onto dispatchers supplied by the AdStateObserver: IO for fetching and
 * default for Base64 decoding. The launch methods run that work in the injected scope and hand the
 * results to callbacks. Fetching depends on the asset's delivery type: PRELOAD loads the first URL
 * through BitmapDiskLoad, and STREAM parses the first URL into a Uri. Clearing uses its own
 * dispatcher, which the factory creates lazily.
 */
package io.bidmachine.rendering.internal.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import io.bidmachine.rendering.RenderCallback
import io.bidmachine.rendering.RenderingMarker
import io.bidmachine.rendering.internal.AdStateObserver
import io.bidmachine.rendering.model.AdError2
import io.bidmachine.rendering.model.AssetModel
import io.bidmachine.rendering.model.Base64MediaSource
import io.bidmachine.rendering.model.ImageSource
import io.bidmachine.rendering.model.MediaSource
import io.bidmachine.util.encode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.render.UriLoadCallback
import result.DetectorResult

internal class BitmapRepository(
    private val factory: () -> CoroutineDispatcher,
    private val scope: CoroutineScope,
    private val content: AdStateObserver
) : RenderingMarker {

    /**
     * The factory is called only when clear first reads this value, so no dispatcher is created
     * unless clearing happens.
     */
    private val dispatcherHolder = lazy {
        factory()
    }

    suspend fun resolveSource(source: ImageSource, tag: Any?): Result<Any> {
        return withContext(content.ioDispatcher()) {
            loadSource(source, tag)
        }
    }

    suspend fun prepareSource(asset: AssetModel, tag: Any?): Result<Any> {
        return withContext(content.ioDispatcher()) {
            fetchByDeliveryType(asset, tag)
        }
    }

    suspend fun decodeBitmap(asset: AssetModel, tag: Any?, options: BitmapFactory.Options): Result<Bitmap> {
        return withContext(content.ioDispatcher()) {
            // The fetched value's toString is used as a file path. A null from decodeFile becomes
            // a failed Result through mapCatching.
            fetchByDeliveryType(asset, tag).mapCatching { path ->
                BitmapFactory.decodeFile(path.toString(), options) ?: throw unknownError()
            }
        }
    }

    // Base64 decoding is CPU work, so it runs on the computation dispatcher
    suspend fun decodeResource(bms: Base64MediaSource, options: BitmapFactory.Options): Result<Bitmap> {
        return withContext(content.defaultDispatcher()) {
            runCatching {
                // Malformed Base64 throws here, and runCatching returns it as a failure instead of
                // propagating it.
                val bytes = Base64.decode(bms.data, Base64.DEFAULT)
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options) ?: throw unknownError()
            }
        }
    }

    fun launchLoad(asset: AssetModel, tag: Any?, callback: UriLoadCallback) {
        scope.launch {
            // No dispatcher switch happens here. PRELOAD switches inside preloadUrls, but STREAM
            // parsing and the callback run on the scope's dispatcher, not the main one.
            callback.onLoaded(fetchByDeliveryType(asset, tag))
        }
    }

    fun launchResolve(source: ImageSource, tag: Any?, callback: RenderCallback) {
        scope.launch {
            // Any failure is wrapped in AdError2. Both outcomes reach the callback on the main
            // dispatcher.
            resolveSource(source, tag).fold(
                onSuccess = { notifySuccess(callback, it) },
                onFailure = { notifyFailure(callback, AdError2(it)) }
            )
        }
    }

    fun launchPrepare(asset: AssetModel, callback: DetectorResult) {
        scope.launch {
            callback.preparedResult(prepareAsset(asset))
        }
    }

    fun clear(tag: Any?) {
        scope.launch {
            withContext(dispatcherHolder.value) {
                // This runs on the lazily created dispatcher rather than the observer's IO
                // dispatcher.
                BitmapDiskLoad.clear(tag)
            }
        }
    }

    suspend fun prepareAsset(asset: AssetModel): Result<Any> {
        return withContext(content.ioDispatcher()) {
            fetchByDeliveryType(asset, null)
        }
    }

    suspend fun fetchByDeliveryType(asset: AssetModel, tag: Any?): Result<Any> {
        val urls = asset.urls
        return when (asset.deliveryType) {
            MediaSource.DeliveryType.PRELOAD -> preloadUrls(urls, tag)
            MediaSource.DeliveryType.STREAM -> {
                runCatching {
                    // As in preloadUrls, an empty url list fails inside runCatching.
                    val firstUrl = urls.first()
                    // Any throwable from encoding or parsing becomes null. The failure then
                    // surfaces as the exception below, whose message names the unencoded URL.
                    val videoStreamUri: Uri? = try {
                        Uri.parse(firstUrl.encode())
                    } catch (t: Throwable) {
                        null
                    }

                    videoStreamUri ?: throw Exception("Can't parse video stream url - $firstUrl")
                }
            }
        }
    }

    suspend fun loadSource(source: ImageSource, tag: Any?): Result<Any> {
        return withContext(content.ioDispatcher()) {
            val loadedContent = BitmapDiskLoad(source.url, tag)
                .apply { run() }
                .getContent()

            // Only a non-blank String counts as success. Null, blank or non-String content all
            // fail with the same "Unknown error". For example, content "" fails here, even though
            // preloadUrls would accept any non-null content.
            loadedContent
                .takeIf { it is String && it.isNotBlank() }
                ?.let {
                    Result.success(it)
                }
                ?: Result.failure(unknownError())
        }
    }

    suspend fun preloadUrls(
        urls: List<String>,
        tag: Any?,
    ): Result<Any> {
        return withContext(content.ioDispatcher()) {
            runCatching {
                // Only the first URL is loaded, and any others are ignored. An empty list throws
                // NoSuchElementException, which runCatching turns into a failure.
                BitmapDiskLoad(urls.first(), tag)
                    .apply { run() }
                    .getContent()
                    ?: throw unknownError()
            }
        }
    }

    private suspend fun notifySuccess(callback: RenderCallback, result: Any?) {
        withContext(content.mainDispatcher()) {
            callback.onSuccess(result)
        }
    }

    private suspend fun notifyFailure(callback: RenderCallback, error: AdError2) {
        withContext(content.mainDispatcher()) {
            callback.onFailure(error)
        }
    }

    /**
     * Each call builds a new exception with the same generic message, so callers cannot tell
     * failure causes apart by message.
     */
    private fun unknownError(): Exception = Exception("Unknown error")
}

/*
 * Collects unrelated static helpers: whitespace-trimmed query-string parsing, cookie-manager
 * message-channel wiring, a reflective call into a player class loaded by name, bitmap corner
 * rounding, recursive directory clearing, exception flattening, and native-ad asset preparation
 * plus VAST ad assembly. parseQueryString slices the input and hands each slice to addQueryParam,
 * which trims names and values with the two whitespace skippers. For native ads,
 * prepareRequiredAssets fans every asset out to prepareAsset, which routes image and video assets
 * to prepareImageAsset and prepareVideoAsset, then sorts the wrapped results into per-kind maps
 * plus a failure list. The only mutable state is the cached unityPlayerClass field.
 */
package app.ads6

import adlists.AdLists
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import com.digitalturbine.ignite.authenticator.events.c_2
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.Wwwwwww_2
import com.moloco.sdk.internal.Wwwwwwww_2
import com.moloco.sdk.internal.publisher.nativead.model.Wwwwwwwwwwwwwwwwwwwww
import com.moloco.sdk.internal.publisher.nativead.model.Wwwwwwwwwwwwwwwwwwwwwwww
import com.moloco.sdk.internal.publisher.nativead.model.Wwwwwwwwwwwwwwwwwwwwwwwww
import com.moloco.sdk.internal.publisher.nativead.parser.b_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.f_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.Wwwwwwwwwwwwwwwwwwwwwwwwwww
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.`j$b`
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.Wwwwwwwwwwwwwwwwwwwwww
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.Wwwwwwwwwww_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.Wwwwwwwwwwwwww_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.Wwwwwwwwwwwwwww_2
import files.FileSystem
import files.Path
import initializers.ContextInitializer
import io.bidmachine.internal.version.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import java.io.FileNotFoundException
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import messaging.BasicMessageChannel
import messaging.BinaryMessenger
import org.json.JSONObject
import params.EmptyParameters
import params.Parameters
import params.ParametersBuilder
import params.ParametersImpl
import webview.CookieManagerApi
import webview.CookieManagerMessageHandler
import webview.DefaultMessageCodec

abstract class AdsUtils {
    companion object {
        @JvmField
        var unityPlayerClass: Class<*>? = null

        @JvmStatic
        fun skipLeadingWhitespace(i: Int, endExclusive: Int, str: String): Int {
            var i2 = i
            while (i2 < endExclusive && str[i2].isWhitespace()) {
                i2++
            }
            return i2
        }

        @JvmStatic
        fun skipTrailingWhitespace(i: Int, endRel: Int, str: String): Int {
            var i2 = endRel
            while (i2 > i && str[i2 - 1].isWhitespace()) {
                i2--
            }
            return i2
        }

        @JvmStatic
        fun setUpCookieManager(binaryMessenger: BinaryMessenger, cookieManagerApi: CookieManagerApi?) {
            val registrar = cookieManagerApi?.registrar
            val codec = if (registrar != null) registrar.createCodec() else DefaultMessageCodec()

            val instanceChannel = BasicMessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.CookieManager.instance",
                codec,
                null
            )
            // Each channel pairs the same api with its own index: 0 here, then 1, 2 and 3 below.
            if (cookieManagerApi != null) {
                instanceChannel.setMessageHandler(CookieManagerMessageHandler(cookieManagerApi, 0))
            } else {
                instanceChannel.setMessageHandler(null)
            }

            val setCookieChannel = BasicMessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.CookieManager.setCookie",
                codec,
                null
            )
            if (cookieManagerApi != null) {
                setCookieChannel.setMessageHandler(CookieManagerMessageHandler(cookieManagerApi, 1))
            } else {
                setCookieChannel.setMessageHandler(null)
            }

            val removeAllCookiesChannel = BasicMessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.CookieManager.removeAllCookies",
                codec,
                null
            )
            if (cookieManagerApi != null) {
                removeAllCookiesChannel.setMessageHandler(CookieManagerMessageHandler(cookieManagerApi, 2))
            } else {
                removeAllCookiesChannel.setMessageHandler(null)
            }

            val thirdPartyCookiesChannel = BasicMessageChannel(
                binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.CookieManager.setAcceptThirdPartyCookies",
                codec,
                null
            )
            // The return keeps the null-clearing line below from running once the last handler is
            // set.
            if (cookieManagerApi != null) {
                thirdPartyCookiesChannel.setMessageHandler(CookieManagerMessageHandler(cookieManagerApi, 3))
                return
            }
            thirdPartyCookiesChannel.setMessageHandler(null)
        }

        @JvmStatic
        fun sendUnityMessage(methodName: String, args: String) {
            try {
                // Class.forName runs only while the cache is null. A failed lookup leaves it null,
                // so the next call tries again.
                if (unityPlayerClass == null) {
                    unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer")
                }
                // getMethod needs an exact public signature of three String parameters. Otherwise
                // it throws NoSuchMethodException, which the catch below logs.
                val m: Method = unityPlayerClass!!.getMethod(
                    "UnitySendMessage",
                    String::class.java,
                    String::class.java,
                    String::class.java
                )
                m.invoke(unityPlayerClass!!, "UnityFacebookSDKPlugin", methodName, args)
            } catch (e: Exception) {
                Log.e("c3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww", "Failed to send message to Unity", e)
            }
        }

        @JvmStatic
        @Suppress("NestedBlockDepth")
        fun parseQueryString(query: String): Parameters {
            val limit = 1000
            if (query.lastIndex < 0) return EmptyParameters
            val params = ParametersBuilder(7)
            var paramNum = 0
            var startIdx = 0
            var equalsIdx = -1
            for (i in query.indices) {
                // After 1000 '&'-terminated parameters the scan stops, and the check below also
                // skips the tail, so at most 1000 parameters are added.
                if (paramNum == limit) break
                when (query[i]) {
                    '=' ->
                        if (equalsIdx == -1) {
                            equalsIdx = i
                        }
                    '&' -> {
                        addQueryParam(params, query, startIdx, equalsIdx, i)
                        startIdx = i + 1
                        equalsIdx = -1
                        paramNum++
                    }
                }
            }
            // Adds the last slice, which has no '&' after it. A trailing '&' leaves an empty slice
            // here, which addQueryParam drops because its name is empty.
            if (paramNum != limit) {
                addQueryParam(params, query, startIdx, equalsIdx, query.length)
            }
            return ParametersImpl(params.values)
        }

        /**
         *  Parameters must be separated by `=` to have a name and value, else the whole parameter
         *  is used as name, and no value is added for it.
         *
         *  Parameters are always separated by `&` so this is used to iterate over them.
         *
         *  @param query The full query string
         *  @param startIdx The start index of the parameter in the query, inclusive
         *  @param equalsIdx The index of the equals sign for the parameter (if any, else -1)
         *  @param endIndexExclusive The end index, exclusive.
         */
        @JvmStatic
        fun addQueryParam(
            params: ParametersBuilder,
            query: String,
            startIdx: Int,
            equalsIdx: Int,
            endIndexExclusive: Int
        ) {
            var paramNameStart = startIdx
            var paramNameEnd: Int
            if (equalsIdx == -1) {  // no value (no equals)
                paramNameEnd = endIndexExclusive
            } else {
                // Parameter has a value (or at least an empty string)
                paramNameEnd = equalsIdx
            }

            // Trimming shrinks the name span from both ends. For " a =1" the span [0,3) becomes
            // [1,2), giving the name "a".
            paramNameStart = skipLeadingWhitespace(paramNameStart, paramNameEnd, query)
            paramNameEnd = skipTrailingWhitespace(paramNameStart, paramNameEnd, query)

            if (paramNameEnd > paramNameStart) {  // name can't be empty
                val paramName = query.substring(paramNameStart, paramNameEnd)
                // A slice without '=' is recorded with an empty value list, so the name is kept
                // but holds no value.
                if (equalsIdx == -1) {
                    params.appendAll(paramName, emptyList())
                } else {
                    // The value is trimmed the same way. "k= " gives k -> "", which differs from
                    // the no-'=' case above.
                    val paramValueStart = skipLeadingWhitespace(equalsIdx + 1, endIndexExclusive, query)
                    val paramValue = query.substring(
                        paramValueStart,
                        skipTrailingWhitespace(paramValueStart, endIndexExclusive, query)
                    )
                    params.append(paramName, paramValue)
                }
            }
        }

        @JvmStatic
        fun toRoundedBitmap(bitmap: Bitmap?, radiusPx: Float): Bitmap? {
            if (bitmap == null || bitmap.isRecycled) return null

            val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)

            val paint = Paint()
            val rect = Rect(0, 0, bitmap.width, bitmap.height)
            val rectF = RectF(rect)
            paint.apply {
                isAntiAlias = true
                isFilterBitmap = true
                isDither = true
            }

            canvas.drawRoundRect(rectF, radiusPx, radiusPx, paint)

            // The mask must already be on the canvas before the mode switches to SRC_IN. Drawing
            // onto an empty canvas in SRC_IN leaves every pixel transparent.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(bitmap, rect, rect, paint)

            return output
        }

        @JvmStatic
        fun parseFromJson(json: JSONObject): Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww? {
            return try {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    requireNotNull(
                        io.ktor.util.pipeline.Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwww(json.getString("ver"))
                    ),
                    json.getInt("scn"),
                    json.getLong("fst"),
                    json.getLong("lst"),
                    json.getLong("csd"),
                    json.getLong("lsd")
                )
            } catch (e: Throwable) {
                null
            }
        }

        @JvmStatic
        @Suppress("NestedBlockDepth")
        fun clearDirectory(
            dir: Path,
            fileOps: FileSystem,
        ) {
            val children = try {
                fileOps.list(dir)
            } catch (e: FileNotFoundException) {
                return  // nothing to delete
            }

            // 개별 delete 실패가 나머지 엔트리 삭제를 막지 않도록
            // 예외를 `firstError`에 모아두고, 전체 확장 후 가장 먼저 발생한 예외를 throw
            var firstError: IOException? = null

            children.forEach { child ->
                try {
                    if (fileOps.metadata(child).isDirectory) {
                        // An IOException from the recursive call, including its own rethrown first
                        // error, is caught here too. One failing subtree therefore doesn't stop
                        // its siblings from being processed.
                        clearDirectory(child, fileOps)
                    }
                    fileOps.delete(child)
                } catch (e: IOException) {
                    if (firstError == null) firstError = e
                }
            }

            firstError?.let { throw it }
        }

        @JvmStatic
        fun <T> createProxy(type: Class<T>, handler: InvocationHandler?): T? {
            if (handler == null) {
                return null
            }
            return type.cast(
                Proxy.newProxyInstance(AdsUtils::class.java.classLoader, arrayOf<Class<*>>(type), handler)
            )
        }

        @JvmStatic
        fun rethrowIfCancellation(result: Result<*>) {
            val exception = result.exceptionOrNull()
            if (exception is CancellationException) {
                throw exception
            }
        }

        @JvmStatic
        suspend fun prepareVideoAsset(
            inputVideoAsset: com.moloco.sdk.internal.publisher.nativead.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
            videoProvider: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
            maxWaitTime: Duration
        ): Any {
            // The cast requires videoProvider to also be a Wwwwwwwwwwwwwwwwwwwwww. Any other
            // implementation fails here with ClassCastException.
            val fetchResult = (videoProvider as Wwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwww(
                inputVideoAsset.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                "UNKNOWN_MTID",
                true
            )
            if (fetchResult !is Wwwwwww_2<*>) {
                if (fetchResult !is Wwwwwwww_2<*>) {
                    throw NoWhenBranchMatchedException()
                }
                MolocoLogger.warn(
                    "PrepareNativeAssets",
                    "Failed to fetch video asset media: " + fetchResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                )
                return Wwwwwwww_2(f_2.NATIVE_AD_VIDEO_ASSET_MEDIA_FETCH_ERROR)
            }

            // Leave a tenth of the wait time as margin for caching the fetched media.
            val cacheWaitTime = (maxWaitTime.inWholeMilliseconds * 0.9).toDuration(DurationUnit.MILLISECONDS)
            val fetchedMedia =
                fetchResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
            // The cache step gets the reduced budget computed above. With maxWaitTime of 5 s that
            // is 4500 ms, and whole milliseconds are taken before scaling.
            val cacheResult = (videoProvider as Wwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwww(
                fetchedMedia,
                cacheWaitTime
            )

            if (cacheResult is Wwwwwww_2<*>) {
                MolocoLogger.info(
                    "PrepareNativeAssets",
                    "Successfully loaded video asset media",
                )
                return Wwwwwww_2(
                    com.moloco.sdk.internal.publisher.nativead.model.Wwwwwwwwwwwwwwwwwwwwwww(
                        inputVideoAsset,
                        cacheResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                    )
                )
            }
            if (cacheResult !is Wwwwwwww_2<*>) {
                throw NoWhenBranchMatchedException()
            }
            MolocoLogger.warn(
                "PrepareNativeAssets",
                "Failed to fetch video asset media: " + cacheResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            )
            return Wwwwwwww_2(f_2.NATIVE_AD_VIDEO_ASSET_MEDIA_NOT_ENOUGH_ERROR)
        }

        @JvmStatic
        suspend fun prepareImageAsset(
            imageAsset: com.moloco.sdk.internal.publisher.nativead.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
            imageProvider: Wwwwwwwwwwwwwwwwwwwwwwwwwww,
        ): Any {
            val assetUrl = imageAsset.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            @Suppress("UNCHECKED_CAST")
            val fetchResult = withContext(
                Dispatchers.IO,
                `j$b`(assetUrl, imageProvider, null) as suspend CoroutineScope.() -> Any?
            )
            if (fetchResult is Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
                // The success line is logged before Uri.parse runs. It therefore appears even when
                // parsing then throws and NATIVE_AD_IMAGE_PREPARE_ASSET_UNKNOWN_ERROR is returned.
                val uri = try {
                    MolocoLogger.info(
                        "PrepareNativeAssets",
                        "Successfully loaded image asset media",
                    )
                    Uri.parse(fetchResult.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.absolutePath)
                } catch (e: Exception) {
                    MolocoLogger.warn(
                        "PrepareNativeAssets",
                        "Failed to prepare image asset",
                        e,
                    )
                    return Wwwwwwww_2(f_2.NATIVE_AD_IMAGE_PREPARE_ASSET_UNKNOWN_ERROR)
                }
                return Wwwwwww_2(Wwwwwwwwwwwwwwwwwwwwwwwww(imageAsset, uri))
            }
            MolocoLogger.warn(
                "PrepareNativeAssets",
                "Failed to fetch image asset media",
            )
            return Wwwwwwww_2(f_2.NATIVE_AD_IMAGE_ASSET_MEDIA_FETCH_ERROR)
        }

        /**
         * Flattens the exception details into an array of alternating keys and values.
         */
        @JvmStatic
        fun buildExceptionParams(throwable: Throwable, errorEvent: c_2?): Array<Any?> {
            // Keys are added in a fixed order: exception_name, description, then the optional
            // stack_trace and error_code. The result therefore holds 4 to 8 entries, and
            // description's value may be null when the throwable has no message.
            val pairs = ArrayList<Pair<String, Any?>>(3)
            pairs.add(Pair("exception_name", throwable.javaClass.simpleName))
            pairs.add(Pair("description", throwable.message))
            val writer = StringWriter()
            throwable.printStackTrace(PrintWriter(writer))
            val stackTrace = writer.buffer.toString()
            // An empty trace leaves out the stack_trace pair entirely, so the array shrinks by
            // two.
            if (!TextUtils.isEmpty(stackTrace)) {
                pairs.add(Pair("stack_trace", stackTrace))
            }
            if (errorEvent != null) {
                // error_code is present only when errorEvent is non-null, and it is always last.
                pairs.add(Pair("error_code", errorEvent.a()))
            }
            // Pair i lands at indices 2i and 2i+1. For example, the third pair, stack_trace, fills
            // slots 4 and 5.
            val params = arrayOfNulls<Any>(pairs.size * 2)
            var valueIndex = 1
            var keyIndex = 0
            for (i in 0 until pairs.size) {
                val pair = pairs[i]
                params[keyIndex] = pair.first
                params[valueIndex] = pair.second
                keyIndex += 2
                valueIndex += 2
            }
            return params
        }

        @JvmStatic
        suspend fun prepareAsset(
            asset: com.moloco.sdk.internal.publisher.nativead.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
            videoProviderLazy: Lazy<*>,
            maxWaitTime: Duration
        ): Any {
            return when (asset) {
                is com.moloco.sdk.internal.publisher.nativead.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 -> {
                    Wwwwwww_2(com.moloco.sdk.internal.publisher.nativead.model.Wwwwwwwwwwwwwwwwwwwwwwwwww(asset))
                }

                is com.moloco.sdk.internal.publisher.nativead.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 -> {
                    prepareImageAsset(
                        asset,
                        com.moloco.sdk.service_locator.Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.value as Wwwwwwwwwwwwwwwwwwwwwwwwwww,
                    )
                }

                is com.moloco.sdk.internal.publisher.nativead.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww -> {
                    Wwwwwww_2(Wwwwwwwwwwwwwwwwwwwwwwww(asset))
                }

                is com.moloco.sdk.internal.publisher.nativead.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww -> {
                    prepareVideoAsset(
                        asset,
                        videoProviderLazy.value as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
                        maxWaitTime
                    )
                }
            }
        }

        @JvmStatic
        suspend fun prepareRequiredAssets(
            context: Context,
            assets: List<com.moloco.sdk.internal.publisher.nativead.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2>,
            maxWaitTime: Duration
        ): Any {
            // One lazy provider is shared by every concurrent prepareAsset call below. It is built
            // at most once, and not at all when no video asset is present.
            val videoAssetMediaDataProvider = lazy(ContextInitializer(context, 5))
            // Assets whose flag is true are required, and a missing group becomes an empty list.
            // For all-optional input the required phase awaits nothing and finishes at once.
            val (requiredAssets, optionalAssets) = assets.groupBy { it.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww }
                .let {
                    (it[true] ?: emptyList()) to (it[false] ?: emptyList())
                }

            val requiredPrepareAssetsList = try {
                // coroutineScope waits for every async child. If one throws, the remaining
                // children are cancelled and the exception surfaces here, where only b_2 is
                // caught.
                coroutineScope {
                    requiredAssets.map { asset ->
                        async {
                            asset to prepareAsset(asset, videoAssetMediaDataProvider, maxWaitTime)
                        }
                    }.awaitAll()
                }
            } catch (e: b_2) {
                MolocoLogger.error(
                    "PrepareNativeAssets",
                    "Failed to prepare required assets",
                    e,
                )
                return Wwwwwwww_2(e)
            }

            // This phase has no catch, so an exception thrown while preparing an optional asset
            // propagates to the caller.
            val optionalPrepareAssetsList = coroutineScope {
                optionalAssets.map { asset ->
                    async {
                        asset to prepareAsset(asset, videoAssetMediaDataProvider, maxWaitTime)
                    }
                }.awaitAll()
            }

            val titleAssets =
                LinkedHashMap<Int, com.moloco.sdk.internal.publisher.nativead.model.Wwwwwwwwwwwwwwwwwwwwwwwwww>()
            val imageAssets = LinkedHashMap<Int, Wwwwwwwwwwwwwwwwwwwwwwwww>()
            val dataAssets = LinkedHashMap<Int, Wwwwwwwwwwwwwwwwwwwwwwww>()
            val videoAssets =
                LinkedHashMap<Int, com.moloco.sdk.internal.publisher.nativead.model.Wwwwwwwwwwwwwwwwwwwwwww>()
            val failedAssets =
                ArrayList<kotlin.Pair<com.moloco.sdk.internal.publisher.nativead.model.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, Any?>>()

            // Required results come before optional ones. When two assets of the same kind share
            // an id, the later result overwrites the earlier one in its map.
            for ((asset, result) in requiredPrepareAssetsList + optionalPrepareAssetsList) {
                // A failure records the asset with the value held by its wrapper and skips kind
                // sorting.
                if (result is Wwwwwwww_2<*>) {
                    failedAssets.add(asset to result.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
                    continue
                }
                if (result !is Wwwwwww_2<*>) {
                    throw NoWhenBranchMatchedException()
                }
                val preparedAsset =
                    result.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww as com.moloco.sdk.internal.publisher.nativead.model.Wwwwwwwwwwwwwwwwwwwwww
                val assetId = preparedAsset.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                when (preparedAsset) {
                    is com.moloco.sdk.internal.publisher.nativead.model.Wwwwwwwwwwwwwwwwwwwwwwwwww -> {
                        titleAssets[assetId] = preparedAsset
                    }

                    is Wwwwwwwwwwwwwwwwwwwwwwwww -> {
                        imageAssets[assetId] = preparedAsset
                    }

                    is Wwwwwwwwwwwwwwwwwwwwwwww -> {
                        dataAssets[assetId] = preparedAsset
                    }

                    is com.moloco.sdk.internal.publisher.nativead.model.Wwwwwwwwwwwwwwwwwwwwwww -> {
                        videoAssets[assetId] = preparedAsset
                    }
                }
            }

            return Wwwwwww_2(
                Wwwwwwwwwwwwwwwwwwwww(titleAssets, imageAssets, dataAssets, videoAssets, failedAssets)
            )
        }

        @JvmStatic
        fun createVastAd(
            nativeVastAd: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
            callback: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Kkkkkkkkkkkkkkkkkkkkkkkkk_2,
            context: Context,
            customParams: com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Wwwwwwwwwwwwwwwwwwwwwwwwww,
            allowSkip: Boolean,
            inlinePlayback: Boolean?,
            autoCloseStep: Int,
            fallbackStep: Int,
            gracePeriodStep: Int,
            backBehind: Boolean,
            showActionButtons: Boolean,
            adamId: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.Wwwwwwwwwwwwwwwwwwwwwwwww
        ): com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.Wwwwwwwwwwwwwwwwwwwwwww {
            val linearCreative = nativeVastAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val linearModule =
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                    linearCreative,
                    allowSkip,
                    inlinePlayback,
                    autoCloseStep,
                    backBehind,
                    showActionButtons,
                    context,
                    customParams,
                    callback,
                    adamId
                )
            val linearAdModule =
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.Wwwwwwwwwwwww_2(linearModule)

            val companionCreative = nativeVastAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            var decorationAdModule: Wwwwwwwwwwwwww_2? = null
            val companionAdModule: Wwwwwwwwwwwwwww_2?
            if (companionCreative != null) {
                // The clamp matters because toUInt on a negative Int wraps around: -1 would become
                // 4294967295 instead of 0.
                val timeout = if (fallbackStep < 0) 0 else fallbackStep
                val companionModule =
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                        companionCreative,
                        timeout.toUInt(),
                        context,
                        customParams,
                        callback,
                        allowSkip,
                        adamId
                    )
                companionAdModule = Wwwwwwwwwwwwwww_2(companionModule)
            } else {
                companionAdModule = null
            }

            val decorationCreative = nativeVastAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            if (decorationCreative != null) {
                // The decoration module also receives details taken from the linear creative,
                // alongside its own creative.
                val linearCreativeDetails = linearCreative.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
                // This is the same clamp as for the companion, so a gracePeriodStep of -5 gives a
                // timeout of 0.
                val timeout = if (gracePeriodStep < 0) 0 else gracePeriodStep
                val decorationModule =
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                        decorationCreative,
                        linearCreativeDetails,
                        timeout.toUInt(),
                        context,
                        customParams,
                        callback,
                        adamId
                    )
                decorationAdModule = Wwwwwwwwwwwwww_2(decorationModule)
            }

            // listOfNotNull drops absent modules, so the list holds one to three entries with the
            // linear module first.
            val modules = listOfNotNull<Wwwwwwwwwww_2>(linearAdModule, companionAdModule, decorationAdModule)
            val adLists = AdLists(
                nativeVastAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                linearCreative.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwww,
                nativeVastAd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            )
            return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.Wwwwwwwwwwwwwwwwwwwwwww(
                modules,
                adLists
            )
        }
    }
}

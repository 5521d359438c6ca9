/*
 * Builds the parts of an ad request. createAdRequest turns an AdFormat and an optional size into
 * one impression with banner, video or native parts. getPrivacyData, buildAppObject and buildRegs
 * build the user, app and regulation objects from shared preferences and app identity holders. The
 * fixed lists are the allowed values that each impression part sends, and the device video types
 * and native payload are computed lazily on first use. requestAd and runOnMainDispatcher switch to
 * the main dispatcher before doing their work.
 */
package ads.config

import ads.data.AppObject
import ads.data.Banner
import ads.data.BannerFormat
import ads.data.Ext
import ads.data.ImpExt
import ads.data.ImpObject
import ads.data.Native
import ads.data.Publisher
import ads.data.Regs
import ads.data.User
import ads.data.UserExt
import ads.data.Video2
import ads.network.AnalyticsStore
import ads.network.loadOrCreateUserId
import ads.size.AdSize
import app.download.AdLoadCallback
import android.content.Context
import android.media.MediaCodecList
import android.preference.PreferenceManager
import android.webkit.WebSettings
import com.opera.ads.AdFormat
import com.opera.ads.config.a_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

object AdRequestFactory {

    @JvmField
    val apiFrameworks: List<Int> = listOf(5, 7)

    @JvmField
    val fullscreenSizes: List<Pair<Int, Int>> = listOf(320 to 480, 480 to 320, 720 to 1080)

    @JvmField
    val bannerMimeTypes: List<String> =
        listOf("image/gif", "image/jpeg", "image/jpg", "image/png", "image/webp", "text/html")

    @JvmField
    val imageMimeTypes: List<String> = listOf("image/gif", "image/jpeg", "image/jpg", "image/png", "image/webp")

    // Video types the device can decode.
    @JvmField
    val videoMimeTypes: Lazy<List<String>> = lazy {
        // Keeps decoders only and merges their supported types without duplicates; being a Lazy on
        // an object, the codec scan runs once.
        MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
            .filter { !it.isEncoder }
            .flatMap { it.supportedTypes.asList() }
            .filter { it.startsWith("video/") }
            .distinct()
    }

    @JvmField
    val videoProtocols: List<Int> = listOf(2, 3, 5, 6, 7, 8)

    @JvmField
    val videoDeliveryMethods: List<Int> = listOf(1, 2, 3)

    @JvmField
    val nativeRequest: Lazy<String> = lazy {
        // Built once as the string {"ver":"1.2"} and shared by every native impression.
        JSONObject().put("ver", "1.2").toString()
    }

    suspend fun requestAd(
        context: Context,
        adType: String,
        format: AdFormat,
        threshold: String,
        keyboard: AdSize?,
        analyticsStore: a_2,
        agreedTos: Boolean?,
        callback: AdLoadCallback
    ): Result<ImpObject> = withContext(Dispatchers.Main) {
        // Any exception from createAdRequest, including a missing size for format 1, comes back as
        // a failed Result instead of being thrown.
        runCatching {
            createAdRequest(format, keyboard, threshold, agreedTos)
        }
    }

    fun createAdRequest(
        format: AdFormat,
        adSize: AdSize?,
        visibility: String?,
        hasAgreed: Boolean?
    ): ImpObject {
        val banner: Banner?
        val video: Video2?
        val native: Native?
        // Branches follow the declaration order of AdFormat.
        when (format.ordinal) {
            0 -> {
                native = Native(nativeRequest.value)
                banner = null
                video = null
            }

            1 -> {
                // The banner format cannot pick a size on its own, so a null size aborts the
                // request.
                if (adSize == null) {
                    throw com.opera.ads.a.a_2(102)
                }
                banner = Banner(listOf(BannerFormat(adSize.width, adSize.height)), bannerMimeTypes, apiFrameworks)
                // Video is offered next to the banner only when the exact size appears in
                // AdSize.videoSizes.
                video = if (AdSize.videoSizes.contains(adSize)) {
                    // A hasAgreed of true or null yields listOf(2); only an explicit false yields
                    // listOf(1, 2).
                    Video2(
                        videoMimeTypes.value,
                        videoProtocols,
                        adSize.width,
                        adSize.height,
                        2,
                        0,
                        if (hasAgreed != false) listOf(2) else listOf(1, 2),
                        0,
                        apiFrameworks,
                        videoDeliveryMethods
                    )
                } else {
                    null
                }
                native = null
            }

            2, 3, 4, 5 -> {
                banner = Banner(
                    fullscreenSizes.map { (width, height) -> BannerFormat(width, height) },
                    bannerMimeTypes,
                    apiFrameworks
                )
                val mimes = videoMimeTypes.value
                // Without a size the video falls back to the first fullscreen entry, so it gets
                // 320 by 480.
                val width = adSize?.width ?: fullscreenSizes[0].first
                val height = adSize?.height ?: fullscreenSizes[0].second
                // The sixth argument is 0 for REWARDED and 1 for the other fullscreen formats.
                video = Video2(
                    mimes,
                    videoProtocols,
                    width,
                    height,
                    5,
                    if (format == AdFormat.REWARDED) 0 else 1,
                    if (hasAgreed != false) listOf(2) else listOf(1, 2),
                    7,
                    apiFrameworks,
                    videoDeliveryMethods
                )
                native = null
            }

            else -> {
                // Ordinals above 5 reach here with every part null, but the adType mapping below
                // then throws, so no impression is returned for them.
                banner = null
                video = null
                native = null
            }
        }

        val instl = when (format.ordinal) {
            2, 3, 4, 5 -> 1
            else -> 0
        }
        val rewarded = when (format.ordinal) {
            3, 4 -> 1
            else -> 0
        }
        // For example, ordinal 4 gives instl 1, rewarded 1 and ImpExt(6), while ordinal 5 gives
        // instl 1, rewarded 0 and ImpExt(5).
        val adType = when (format.ordinal) {
            0 -> 2
            1 -> 1
            2 -> 3
            3 -> 4
            4 -> 6
            5 -> 5
            else -> throw NoWhenBranchMatchedException()
        }

        // The impression id is always "1".
        return ImpObject("1", banner, video, native, instl, visibility, rewarded, ImpExt(adType))
    }

    fun getPrivacyData(context: Context, hasAgreed: Boolean): User {
        // UserExt is attached only when an abGroup value is present.
        return User(
            context.loadOrCreateUserId(),
            if (hasAgreed) {
                // The TC string is read only with consent; without it, null is sent even if a
                // string is stored.
                PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_TCString", null)
            } else {
                null
            },
            AppExt.current().abGroup?.let { UserExt(it) }
        )
    }

    fun buildAppObject(context: Context): AppObject {
        val ext = Ext(AppIdentity.DebugLogHolder.bundleId)
        val installStore = AnalyticsStore.installStore(context)
        // Publisher is set only when an install store is known.
        return AppObject(
            AppIdentity.DebugLogHolder.appId,
            AnalyticsStore.getUserId(context),
            context.packageName,
            AnalyticsStore.appVersion(context),
            ext,
            installStore?.let { Publisher(it) },
        )
    }

    fun buildRegs(context: Context): Regs {
        val coppa = DeviceInfo.CoroutineHelper.coppa

        var errS: Result<Int?> = kotlin.runCatching {
            // SharedPreferences.getInt throws ClassCastException when the key holds another type,
            // which runCatching turns into a failure.
            PreferenceManager.getDefaultSharedPreferences(context).getInt("IABTCF_gdprApplies", -1)
        }
        if (errS.isFailure) {
            // Fall back to a value stored as a string.
            errS = kotlin.runCatching {
                // A string that does not parse makes toInt throw, so the result fails and gdpr
                // becomes null.
                PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_gdprApplies", null)?.toInt()
            }
        }

        // The default -1 and any value other than 0 or 1 become null, so gdpr is left out.
        val gdpr = errS.getOrNull()?.takeIf { it == 0 || it == 1 }

        // The override takes priority over the stored string; for example "1YN-" is kept, while
        // "1YNX" and "YN-" become null.
        val usPrivacy = DeviceInfo.CoroutineHelper.usPrivacyOverride ?: run {
            // Version "1" followed by three Y/N/- flags.
            PreferenceManager.getDefaultSharedPreferences(context).getString("IABUSPrivacy_String", null)?.takeIf { value ->
                value.length == 4 && value[0] == '1' && value.drop(1).all { it == 'Y' || it == 'N' || it == '-' }
            }
        }

        return Regs(coppa, gdpr, usPrivacy)
    }

    suspend fun runOnMainDispatcher(context: Context): String {
        return withContext(Dispatchers.Main) {
            // The default user agent is read on the main dispatcher, and the caller suspends until
            // it is returned.
            WebSettings.getDefaultUserAgent(context)
        }
    }

}

/*
 * Copies a cached template file into the cache directory, then fetches the template through
 * AdCallbackHolder and hands the ad request to the callback once a template is available. download
 * starts the chain. resolveTemplateUrl handles the first fetch: on success it stores the URL in
 * shared preferences, and on failure it retries from the stored URL if that version meets the
 * minimum for the ad format. reportTemplateResult handles the second fetch and reports event codes
 * before completing the callback.
 */
package com.opera.ads.nativeview

import androidx.core.content.edit
import app.ads.AdCallbackHolder
import app.ads.MraidScriptLoader
import app.ads.TemplateVersion
import app.ads.VersionPattern
import app.ads.cache.CachedFile
import app.download.DownloadReceipt
import ads.config.currentConfig
import ads.data.AdRequestBuilder
import ads.network.ResultCallback
import com.facebook.appevents.FileCopier
import com.opera.ads.AdFormat
import com.opera.ads.error.AdException
import java.io.File

internal class TemplateDownloader(
    private val template: CachedFile,
    private val cacheLocation: CachedFile,
    private val callback: ResultCallback<AdRequestBuilder>,
    private val adsContext: MraidScriptLoader,
    private val adRequest: AdRequestBuilder
) {

    private companion object {

        fun resolveTemplateUrl(
            adsContext: MraidScriptLoader,
            callback: ResultCallback<AdRequestBuilder>,
            adRequest: AdRequestBuilder,
            cacheLocation: CachedFile,
            it: Result<DownloadReceipt>
        ) {
            // A Result is either a success or a failure, so exactly one of the two branches below
            // runs.
            if (it.isSuccess) {
                val tplUrl = it.getOrThrow().url
                // Save tpl url to shared prefs
                adsContext.context.sharedPrefs().edit {
                    putString("opera.ads.sdk.last_tpl_url", tplUrl)
                }
                callback(Result.success(adRequest))
            }

            if (it.exceptionOrNull() != null) {
                // The fallback starts from the original cache location and only swaps in the
                // stored URL when it passes the version checks below.
                var newCacheLocation = cacheLocation
                var cachedUrl = adsContext.context.sharedPrefs().getString(
                    /* key = */ "opera.ads.sdk.last_tpl_url",
                    /* defValue = */ null
                )
                if (cachedUrl != null) {
                    val adFormat = adRequest.adData.format
                    // Reads major, minor and patch from the first VersionPattern match. A part
                    // that fails toInt gives null, which discards the URL; a match of 2, 3, 9
                    // becomes TemplateVersion(2, 3, 9).
                    val cachedVersion = VersionPattern.REGEX.find(cachedUrl)?.let { match ->
                        val (major, minor, patch) = match.destructured
                        runCatching { TemplateVersion(major.toInt(), minor.toInt(), patch.toInt()) }.getOrNull()
                    }

                    // Check if the version of the pinned one is enough or not.
                    if (cachedVersion != null) {
                        // This when has no else branch, so any new AdFormat value needs its own
                        // minimum here.
                        val minVersion = when (adFormat) {
                            AdFormat.BANNER -> TemplateVersion(1, 0, 0)
                            AdFormat.REWARDED -> TemplateVersion(1, 0, 0)
                            AdFormat.INTERSTITIAL -> TemplateVersion(1, 0, 0)
                            AdFormat.NATIVE -> TemplateVersion(2, 4, 1)
                            AdFormat.REWARDED_INTERSTITIAL -> TemplateVersion(1, 11, 0)
                            AdFormat.APP_OPEN -> TemplateVersion(1, 11, 0)
                        }

                        // Compares field by field in the order major, minor, patch. For NATIVE, a
                        // cached 2.3.9 against 2.4.1 differs at minor (3 < 4), so the result is
                        // negative and the URL is dropped. 2.4.1 itself gives 0 and is kept.
                        val compare = compareValuesBy(
                            cachedVersion,
                            minVersion,
                            TemplateVersion::major,
                            TemplateVersion::minor,
                            TemplateVersion::patch
                        )
                        if (compare < 0) {
                            // Has a pinned version, but not plausible to use.
                            cachedUrl = null
                        }
                    } else {
                        // No readable version in the stored url, so it is not used.
                        cachedUrl = null
                    }

                    if (cachedUrl != null) {
                        // Reuses the original key and directory and replaces only the URL.
                        newCacheLocation = CachedFile(cacheLocation.key, cachedUrl, cacheLocation.dir)
                    }
                }

                // Without a usable stored URL this fetch uses the unchanged cacheLocation. It
                // passes null instead of ping keys and forwards the first failed result so it can
                // be returned if this fetch fails too.
                AdCallbackHolder.fetchTemplate(newCacheLocation, null, { pinned ->
                    reportTemplateResult(adsContext, callback, adRequest, cacheLocation, it, pinned)
                }, 2)
            }
        }

        fun reportTemplateResult(
            adsContext: MraidScriptLoader,
            callback: ResultCallback<AdRequestBuilder>,
            adRequest: AdRequestBuilder,
            cacheLocation: CachedFile,
            originResponse: Result<DownloadReceipt>,
            pinnedResponse: Result<DownloadReceipt>
        ) {
            // A successful fallback reports event 9013 with its URL and completes the request as a
            // success.
            if (pinnedResponse.isSuccess) {
                val fetchedTemplate = pinnedResponse.getOrThrow()
                adsContext.reporter?.reportEvent(9013, fetchedTemplate.url)
                callback(Result.success(adRequest))
            }

            if (pinnedResponse.exceptionOrNull() != null) {
                adsContext.reporter?.reportEvent(9002, cacheLocation.tag)
                // When called from resolveTemplateUrl, originResponse is a failure, so map keeps
                // its exception and the caller gets the first fetch's error, not the fallback's.
                val result = originResponse.map { adRequest }
                callback(result)
            }
        }
    }

    suspend fun download() {
        val sourceFile = template.file
        val targetFile = File(cacheLocation.dir, template.key)
        // If the copy to template.key under cacheLocation.dir fails, no fetch is made and the
        // request fails with AdException(9008).
        val isSuccess = FileCopier.copyFile(sourceFile, targetFile)

        if (isSuccess) {
            // The first fetch passes the ping keys from currentConfig as read at call time.
            AdCallbackHolder.fetchTemplate(
                cacheLocation,
                currentConfig().pingKeys,
                { resolveTemplateUrl(adsContext, callback, adRequest, cacheLocation, it) },
                4
            )
        } else {
            callback(Result.failure(AdException(9008)))
        }
    }
}

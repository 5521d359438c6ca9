/*
 * Builds the cached index.html entry for an ad's page.
 */
package com.opera.ads.data

import ads.config.AdErrorInfo
import ads.data.AdRequestBuilder
import app.ads.cache.CachedFile
import android.webkit.URLUtil

class IndexPageSource(private val urlSource: AdErrorInfo, private val config: AdRequestBuilder) : () -> CachedFile {
  /**
   * Uses urlSource's URL only if URLUtil sees an http(s) URL; a null or other URL falls back to
   * the ad data URL.
   */
  override fun invoke(): CachedFile = CachedFile(
    "index.html",
    urlSource.url?.takeIf { URLUtil.isNetworkUrl(it) } ?: config.adData.url,
    config.file
  )
}

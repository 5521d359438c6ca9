/*
 * Builds an asset loader that serves files under /assetPath/ from the ad view's assetDir in
 * internal storage.
 */
package com.opera.ads.webview

import android.content.Context
import androidx.webkit.WebViewAssetLoader

class AssetLoaderFactory(
    private val webView: AdView2,
    private val context: Context
) : () -> WebViewAssetLoader {
    override fun invoke(): WebViewAssetLoader {
        // Because HTTP is disallowed, only https URLs on that path are matched.
        return WebViewAssetLoader.Builder()
            .setHttpAllowed(false)
            .addPathHandler(
                "/" + webView.assetPath + "/",
                WebViewAssetLoader.InternalStoragePathHandler(context, webView.assetDir)
            )
            .build()
    }
}

/*
 * Each call asks the asset source for a lazy asset bound to the holder's icon property.
 */
package com.opera.ads.nativead

import app.ads.nativead.NativeAdHolder
import adsource.AdAssetSource
import adsource.LazyAsset

private class IconLoader(private val assets: AdAssetSource) : () -> LazyAsset {
    override fun invoke(): LazyAsset {
        return AdAssetSource.lazyAsset(assets, NativeAdHolder::icon)
    }
}

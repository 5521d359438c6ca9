/*
 * Serves Coil's shared image loader: when Coil asks the factory for a loader, the request goes to
 * the ImageLoaderConfig given at construction, and the Context argument is not used.
 */
package com.tormelin.novel.reader4;

import imaging.ImageLoaderConfig;

import android.content.Context;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;

public final class CoilImageLoaderFactory implements SingletonImageLoader.Factory {
    public final ImageLoaderConfig loaderProvider;

    public CoilImageLoaderFactory(ImageLoaderConfig loaderProvider) {
        this.loaderProvider = loaderProvider;
    }

    @Override
    public final ImageLoader newImageLoader(Context context) {
        return loaderProvider.newImageLoader();
    }
}

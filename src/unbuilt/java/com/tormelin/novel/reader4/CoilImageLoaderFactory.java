package com.tormelin.novel.reader4;

import render.frame.SdkInitializer;

import android.content.Context;

import coil3.Wwwwwwwwwwwwwww_2;
import coil3.Wwwwwwwwwwwwwwwww_2;

public final class CoilImageLoaderFactory implements Wwwwwwwwwwwwwww_2 {
    public final SdkInitializer loaderProvider;

    public CoilImageLoaderFactory(SdkInitializer loaderProvider) {
        this.loaderProvider = loaderProvider;
    }

    /**
     * Coil calls this when it needs its image loader. The context is ignored, and building is
     * delegated to loaderProvider.
     */
    @Override
    public final Wwwwwwwwwwwwwwwww_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Context context) {
        return loaderProvider.newImageLoader();
    }
}

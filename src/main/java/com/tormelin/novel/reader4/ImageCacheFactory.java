/*
 * Supplies Coil image caches on demand as a Kotlin zero-argument function: each instance holds the
 * application context and a cache type, and every invoke call builds a fresh memory or disk cache
 * from them.
 */
package com.tormelin.novel.reader4;

import cacheconfig.CacheConstants;

import coil3.disk.DiskCache;
import coil3.memory.MemoryCache;

import android.app.ActivityManager;
import android.content.Context;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

import okio.Path;

public final class ImageCacheFactory implements Function0<Object> {
    public final int cacheType;

    public final MyApplication application;

    public ImageCacheFactory(MyApplication myApplication, int i) {
        this.cacheType = i;
        this.application = myApplication;
    }

    @Override
    public final Object invoke() {
        Context context = this.application;
        // Type 0 builds the memory cache, any other type the disk cache.
        switch (this.cacheType) {
            case 0:
                MemoryCache.Builder memoryCacheBuilder = new MemoryCache.Builder();
                double d5 = 0.15;
                // Any failure while querying the activity service is swallowed, so the 15 percent
                // default stands.
                try {
                    // Low-RAM devices get a smaller share of memory.
                    if (((ActivityManager) context.getSystemService("activity")).isLowRamDevice()) {
                        d5 = 0.1;
                    }
                } catch (Exception unused) {
                }
                memoryCacheBuilder.maxSizePercent(context, d5);
                return memoryCacheBuilder.build();
            default:
                DiskCache.Builder diskCacheBuilder = new DiskCache.Builder();
                // Images go to a cd_image_cache subfolder of the app's cache directory, which is
                // then wrapped as an okio Path for Coil.
                File resolve = FilesKt.resolve(context.getCacheDir(), "cd_image_cache");
                String s = CacheConstants.CD_IMAGE_CACHE;
                diskCacheBuilder.directory(Path.get(resolve));
                // Caps the disk cache at 2 percent of the volume holding that directory.
                diskCacheBuilder.maxSizePercent(0.02);
                return diskCacheBuilder.build();
        }
    }
}

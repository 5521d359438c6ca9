/*
 * Function0 that builds one of two image caches, chosen by caseIndex. Index 0 builds a memory
 * cache from EventSource, sized by a percentage. Any other index builds a disk cache under the
 * app's cache directory, sized from the filesystem that holds it. invoke takes no arguments, so
 * the choice and the context are fixed at construction.
 */
package com.tormelin.novel.reader4;

import storage.CacheDirectory;
import storage.DiskCacheSettings;
import storage.DispatcherHolder;

import app.ads7.EventSource;

import ads.admob.ShowOptions;

import android.app.ActivityManager;
import android.content.Context;
import android.os.StatFs;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class DiskCacheInitializer implements Function0 {
    public final int caseIndex;
    public final MyApplication application;

    public DiskCacheInitializer(MyApplication application, int caseIndex) {
        this.caseIndex = caseIndex;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        Context context = this.application;
        switch (caseIndex) {
            case 0: {
                EventSource eventSource = new EventSource(9);
                // The percentage handed to EventSource is 0.15, or 0.1 when the device reports
                // itself as low-RAM. If the ActivityManager query throws, 0.15 is kept.
                double percentPool = 0.15;
                try {
                    final ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    if (am.isLowRamDevice()) {
                        percentPool = 0.1;
                    }
                } catch (Exception e) {

                }
                eventSource.setPercent(percentPool, context);
                return eventSource.createMemoryCache();
            }
            default:
            {
                DiskCacheSettings cloModel = DispatcherHolder.fileSystem;
                EmptyCoroutineContext cloAdapter = EmptyCoroutineContext.INSTANCE;
                File cacheDir = context.getCacheDir();
                String concat = "cd_image_cache";
                File cloFile = FilesKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(cacheDir, concat);
                String separator = CacheDirectory.SEPARATOR;
                CacheDirectory cacheDir2 = ShowOptions.fromFile(cloFile);
                long size = 0;
                try {
                    File dir = cacheDir2.toFile();
                    // Creates the directory if it is missing, so StatFs has an existing path to
                    // read.
                    dir.mkdir();
                    String path = dir.getAbsolutePath();
                    StatFs stats = new StatFs(path);
                    long totalBlocks = stats.getBlockCountLong();
                    long blockSize = stats.getBlockSizeLong();
                    // Total bytes of the filesystem holding the cache, as block count times block
                    // size. The next step takes 2% of it: 32,000,000,000 bytes gives 640,000,000
                    // before it goes to the RangesKt helper with 10485760 and 262144000.
                    size = totalBlocks * blockSize;
                    double usableSpacePercentage = 0.02;
                    size = RangesKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((long) (size * usableSpacePercentage), 10485760, 262144000);
                } catch (Exception e) {
                    // Any failure in this block, such as StatFs rejecting the path, sets the size
                    // to 10485760, the first of the two values passed to the RangesKt helper.
                    size = 10485760;
                }
                coil3.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 diskCache = new coil3.disk.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(size, cacheDir2, cloModel, cloAdapter);
                return diskCache;
            }
        }
    }
}

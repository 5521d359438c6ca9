/*
 * Builds one CacheReference on first demand and hands the same reference to every later caller.
 * The cache lives in the no-backup files area and downloads stage in a temp folder under the cache
 * directory. A DownloadManager, the lazily made StorageSpaceMonitor and one shared
 * DownloadRegistrar are wired into it. All state is static, so one instance serves the whole
 * process.
 */
package io.bidmachine.internal;

import android.content.Context;

import app.download2.DownloadRegistrar;
import io.bidmachine.util.CacheSettings;
import io.bidmachine.util.cache.CacheReference;
import io.bidmachine.util.download.DownloadManager;
import io.bidmachine.util.file.StorageSpaceMonitor;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Creates and holds the single {@link CacheReference} used for cached assets.
 *
 * <p>Sets up the storage locations, a download manager and a storage space monitor, and
 * creates the instance thread-safely using double-checked locking.
 */
public abstract class AssetCacheProvider {

    /**
     * The monitor is only built on the first getValue(), which here happens inside the locked
     * creation path.
     */
    public static final Lazy storageSpaceMonitor = LazyKt.lazy(BidMachineAssetCacheInitializer$storageSpaceMonitor$2.INSTANCE);
    public static final Object lock = new Object();
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Volatile so a thread taking the unlocked fast path sees a fully built reference, not a
     * partly set one.
     */
    public static volatile CacheReference cache;

    public static final CacheReference getCache(Context context) {
        // Fast path without locking once the cache exists.
        if (cache != null) {
            return cache;
        }
        Context appContext = context;
        synchronized (lock) {
            // Re-checked under the lock because another thread may have built the cache while this
            // one waited; without it two caches could be made.
            if (cache == null) {
                // Cached assets go under the no-backup files directory, while in-progress
                // downloads use the cache directory, which Android may clear under storage
                // pressure.
                File cacheDir = new File(appContext.getNoBackupFilesDir(), "bm/renderer/cache");
                File tempDir = new File(appContext.getCacheDir(), "bm/renderer/temp");
                // One registrar instance is passed to both the download manager and the cache, so
                // both report to the same listener.
                DownloadRegistrar onKeyBlockedListener = new DownloadRegistrar();
                DownloadManager downloadManager = new DownloadManager(
                        appContext,
                        tempDir,
                        CacheSettings.Companion,
                        onKeyBlockedListener
                );
                CacheReference assetCache = new CacheReference(
                        cacheDir,
                        downloadManager,
                        (StorageSpaceMonitor) storageSpaceMonitor.getValue(),
                        CacheSettings.Companion,
                        onKeyBlockedListener
                );
                cache = assetCache;
                return assetCache;
            }
        }
        // Reached when another thread created the cache between the first check and taking the
        // lock.
        return cache;
    }
}

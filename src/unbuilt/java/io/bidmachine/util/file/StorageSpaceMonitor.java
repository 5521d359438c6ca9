package io.bidmachine.util.file;

import android.os.Environment;

import com.facebook.internal.Wwwwwww_2;

import io.bidmachine.util.CacheSettings;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.RangesKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

/**
 * Monitors storage space of the device's data directory.
 */
public final class StorageSpaceMonitor {

    public final Lazy scope;

    public final long interval;

    public final double threshold;

    public final Wwwwwww_2 dataDirectory;

    /**
     * Copy-on-write: iteration sees a snapshot, so listeners may change meanwhile; duplicates are
     * not added twice.
     */
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();

    public StorageSpaceMonitor() {
        CacheSettings cacheSettings = CacheSettings.INSTANCE;
        Duration.Companion companion = Duration.Companion;
        // Interval is fixed at ten seconds.
        this.interval = DurationKt.toDuration(10, DurationUnit.SECONDS);
        this.dataDirectory = new Wwwwwww_2(Environment.getDataDirectory());
        // The scope is built on the first getValue call, which happens in start.
        scope = LazyKt.lazy(new StorageSpaceMonitor$scope$2(cacheSettings));

        // The constant is already in range, so it stays 0.1; any other value is clamped to 0..1.
        this.threshold = RangesKt.coerceIn(0.1, 0.0, 1.0);
    }

    public void start() {
        Lazy lazy = scope;
        JobKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(((CoroutineScope) lazy.getValue()).getCoroutineContext());
        BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((CoroutineScope) lazy.getValue(), null, null,
                new StorageSpaceMonitor$start$1(this, null), 3);
    }
}

/*
 * Holds a shared sorted set of BlockedAd entries, a running flag and a lazily created dispatcher.
 * cleanupExpired derives a cutoff time from the configured maximum age and applies a MaxAgeFilter
 * built from it to the set. It starts the background save through launchCleanup only when that
 * call returns true and checkSpace is set.
 */
package ads.network;

import android.content.Context;

import ads.config.AdManager;
import ads.config.AdsSupport;

import com.opera.ads.image.BlockedAdsSaver;
import com.opera.ads.image.IoDispatcherProvider;
import com.opera.ads.image.MaxAgeFilter;

import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import kotlinx.coroutines.BuildersKt;

public abstract class CacheCleaner {
    public static final TreeSet sortedEntries = SetsKt.sortedSetOf(new BlockedAd[0]);
    public static final AtomicBoolean running = new AtomicBoolean();
    public static final Lazy dispatcherLazy = LazyKt.lazy(IoDispatcherProvider.INSTANCE);

    // Starts the background job that saves the blocked entries.
    public static final void launchCleanup(Context context) {
        // The job is given the application context, so the coroutine does not keep the caller's
        // Activity alive.
        Context applicationContext = context.getApplicationContext();
        BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AdManager.scope,
                null, null, new BlockedAdsSaver(applicationContext, null), 3);
    }

    public static final void cleanupExpired(Context context, boolean checkSpace) {
        // Example: with the time at 10,000 ms and maxAgeMillis at 3,000, the threshold passed to
        // the filter is 7,000.
        long threshold = System.currentTimeMillis() - AdsSupport.getConfig().maxAgeMillis;
        MaxAgeFilter filter = new MaxAgeFilter(threshold);
        if (CollectionsKt.Kkk(sortedEntries, filter) && checkSpace) {
            launchCleanup(context);
        }
    }
}

/*
 * Sets up the ad-loading pieces for one activity and reports auction results to analytics. The
 * constructor keeps the application context and builds the loader and the lifecycle observer
 * around the same activity. reportPlacements first sends one bid-response event that lists the ad
 * type of every placement. It then sends one placement event for each item that names a package,
 * marking whether that package is installed on the device.
 */
package velmetro;

import activity.AdFetchingActivity;

import ads.analytics.AdRequestHelper;
import ads.analytics.AdBidResponse;
import ads.analytics.AdPlacementRequest;
import ads.analytics.TrackEventImpl;

import ads.data.AdItem;

import fetch.AdLoader;

import android.content.Context;
import android.content.pm.PackageManager;

import com.opera.ads.config.a_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AdBootstrap {
    public final Context appContext;
    public final tracker.ShowOptions options;
    public final fetch.AdLoader loader;
    public final velmetro.AppLifecycleObserver observer;
    public final AdRequestHelper helper;

    public AdBootstrap(Context context, AdFetchingActivity adFetchingActivity, AdRequestHelper adRequestHelper) {
        this.helper = adRequestHelper;
        // The field holds the application-level context, while the observer below still receives
        // the context exactly as passed in.
        this.appContext = context.getApplicationContext();
        this.options = new tracker.ShowOptions(17);

        fetch.AdLoader adLoader = new fetch.AdLoader(adFetchingActivity);

        this.loader = adLoader;
        this.observer = new velmetro.AppLifecycleObserver(0, context, adFetchingActivity);
    }
    public static void reportPlacements(Context context, a_2 sessionConfig, String placementId, String auctionId, List placements) {
        // Presizes the list to the collection's size, or to 10 when the iterable is not a
        // Collection.
        int capacity = CollectionsKt.collectionSizeOrDefault(placements, 10);
        ArrayList adTypes = new ArrayList<>(capacity);
        // Ad types keep the placement order, and duplicates are included; each element must be an
        // AdItem, or the cast throws.
        Iterator iterator = placements.iterator();
        while (iterator.hasNext()) {
            adTypes.add(((AdItem) iterator.next()).adType);
        }

        int sessionId;

        sessionId = sessionConfig.b();

        AdBidResponse events = new AdBidResponse(placementId, auctionId, sessionId, adTypes);
        TrackEventImpl.send(events);
        for (AdItem adItem : (List<AdItem>) placements) {
            // Items without a package name are skipped here, so they appear in the bid response
            // but get no placement event.
            if (adItem.packageName != null)
            {
                boolean installed;
                Object instance = AdPlacementRequest.instance;

                try {

                    // getPackageInfo throws NameNotFoundException when the package is not
                    // installed, and that exception is the only signal used to decide the flag.
                    context.getPackageManager().getPackageInfo(adItem.packageName, 0);

                    installed = true;

                } catch (PackageManager.NameNotFoundException unused) {
                    installed = false;
                }
                // 1 when the package is not installed, 0 when it is
                Integer notInstalled = installed ? 0 : 1;
                // Each placement event is sent after the single bid-response event, in list order.
                TrackEventImpl.send(new AdPlacementRequest(placementId, auctionId, adItem.title, adItem.adType, adItem.packageName, notInstalled));
            }
        }


    }

}

/*
 * Represents a native ad item built from parsed AdMarkup. Its impression, click and completion URL
 * lists are computed on first use and then cached. The constructor wires six Lazy holders to
 * factory objects that receive this ad. The three URL getters override AdItem's and return the
 * cached lazy values, while the static bridges let those factories reach AdItem's own lists
 * without going through the overrides.
 */
package ads.data;

import com.opera.ads.data.DownloadJobFactory;
import com.opera.ads.data.IconDownloadFactory;
import com.opera.ads.data.MainDownloadFactory;
import com.opera.ads.data.MergedItemList;
import com.opera.ads.data.MergedTrackerList;
import com.opera.ads.data.MergedUrlList;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NativeAd2 extends AdItem {
    public final AdMarkup nativeAdm;
    public final Lazy impressionTrackers;
    public final Lazy clickTrackers;
    public final Lazy assets;
    public final Lazy linkTrackers;
    public final Lazy icons;
    public final Lazy extensions;

    public NativeAd2(AdManager.AdErrorInfo adErrorInfo, String errorMessage, String errorUrl, String ipAddress, String iris, AdManager.UrlReplacements uaInfoMap, ActivityLifecycleObserver lifecycleObserver, AdMarkup adMarkup) {
        super(null, lifecycleObserver, adErrorInfo, errorMessage, errorUrl, ipAddress, iris, uaInfoMap);
        this.nativeAdm = adMarkup;
        // These fields are assigned only after super returns, so the overridden getters below work
        // only once construction has finished; each lazy computes its value once, under a lock by
        // default.
        this.impressionTrackers = LazyKt.lazy(new MergedTrackerList(this));
        this.clickTrackers = LazyKt.lazy(new MergedItemList(this));
        this.assets = LazyKt.lazy(new MergedUrlList(this));
        this.linkTrackers = LazyKt.lazy(new MainDownloadFactory(this));
        this.icons = LazyKt.lazy(new IconDownloadFactory(this));
        this.extensions = LazyKt.lazy(new DownloadJobFactory(this, lifecycleObserver));
    }

    // Let the lazy initializers reach the inherited lists.
    public static final List superImpressionUrls(NativeAd2 ad) {
        // Going through the private helper reaches AdItem's implementation; calling
        // ad.getImpressionUrls() here would re-enter the override and the lazy that is still being
        // computed.
        return ad.callSuperImpressionUrls();
    }

    public static final List superClickUrls(NativeAd2 ad) {
        return ad.callSuperClickUrls();
    }

    public static final List superCompletionUrls(NativeAd2 ad) {
        return ad.callSuperCompletionUrls();
    }

    @Override
    public List getImpressionUrls() {
        return (List) impressionTrackers.getValue();
    }

    @Override
    public List getClickUrls() {
        return (List) clickTrackers.getValue();
    }

    @Override
    public List getCompletionUrls() {
        // Completion URLs come from the lazy stored in assets.
        return (List) assets.getValue();
    }

    private List callSuperImpressionUrls() {
        return super.getImpressionUrls();
    }

    private List callSuperClickUrls() {
        return super.getClickUrls();
    }

    private List callSuperCompletionUrls() {
        return super.getCompletionUrls();
    }
}

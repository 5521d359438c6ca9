/*
 * Runnable that performs one of two deferred actions, picked by which constructor built it:
 * dispatching a handleDeepLink event through a DeepLinkPlugin's JS bridge, or passing a metric to
 * AnalyticsClient. The shared payload, channel, referrer and duration fields change runtime type
 * with kind, and run casts them back to match.
 */
package app.deeplink;

import com.tormelin.component.deeplink.base.CDInstallChannel;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import bridge.JsBridge;

public final class DeepLinkTask implements Runnable {
    /**
     * 0 for the plugin constructor, 1 for the metric one; run sends every nonzero value to the
     * metric branch.
     */
    public final int kind;
    public final Object payload;
    public final String referrer;
    public final Object channel;
    public final long duration;

    public DeepLinkTask(DeepLinkPlugin plugin, String referrer, CDInstallChannel channel, long duration) {
        this.kind = 0;
        payload = plugin;
        this.referrer = referrer;
        this.channel = channel;
        this.duration = duration;
    }

    public DeepLinkTask(Sdk.SDKMetric.SDKMetricType payload, long duration, LogEntry channel, String referrer) {
        this.kind = 1;
        this.payload = payload;
        this.duration = duration;
        this.channel = channel;
        this.referrer = referrer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Pair[] adContext;
                DeepLinkPlugin plugin = (DeepLinkPlugin) payload;
                CDInstallChannel typeArray = (CDInstallChannel) channel;
                // The bridge is read when run executes; if it is null the event is dropped.
                JsBridge view = plugin.bridge;
                if (view != null) {
                    String ref = referrer;
                    Integer val = typeArray.getValue();
                    Long dur = duration;
                    // Keys are referrerStr, channel and duration; channel holds the
                    // CDInstallChannel's integer value rather than the object, and duration is
                    // boxed as Long.
                    adContext = new Pair[]{new Pair<>("referrerStr", ref), new Pair<>("channel", val), new Pair<>("duration", dur)};
                    view.dispatchEvent("handleDeepLink", MapsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adContext), null);
                }
                typeArray.getValue();
                return;
            default:
                Sdk.SDKMetric.SDKMetricType type = (Sdk.SDKMetric.SDKMetricType) payload;
                LogEntry entry = (LogEntry) channel;
                String source = referrer;
                AnalyticsClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(type, duration, entry, source);
                return;
        }
    }
}

// Stand-in for the TradPlus ad SDK (not served; an ad service is not rebuilt): the ad network behind
// every load. It reaches no server: a load answers as a network with no fill does, unless a test's
// own call has handed in an ad for that unit with fill(), which the next load of the unit hands on.
package com.tradplus.ads.base;

import android.os.Handler;
import android.os.Looper;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.bean.TPBaseAd;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

public final class AdNetwork {
    /** The network's answer when it has no ad for a request. */
    public static final int NO_FILL = 204;
    /** How long the SDK waits before a load that reloadAd asked for. */
    public static final long RELOAD_DELAY_MS = 10_000;
    private static final Map<String, Queue<TPBaseAd>> fills = new HashMap<>();

    private AdNetwork() {}

    /** A test's own call: the next load of this ad unit gets this ad. */
    public static synchronized void fill(String adUnitId, TPBaseAd ad) {
        fills.computeIfAbsent(adUnitId, k -> new ArrayDeque<>()).add(ad);
    }

    private static synchronized TPBaseAd take(String adUnitId) {
        Queue<TPBaseAd> queue = fills.get(adUnitId);
        return queue == null ? null : queue.poll();
    }

    /** Asks for an ad; the answer comes on the main thread after delayMs, as a network's reply does. */
    public static void load(String adUnitId, long delayMs, Answer answer) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            TPBaseAd ad = take(adUnitId);
            answer.onAnswer(new TPAdInfo(adUnitId), ad, ad == null ? new TPAdError(NO_FILL, "No Fill") : null);
        }, delayMs);
    }

    public interface Answer {
        void onAnswer(TPAdInfo info, TPBaseAd ad, TPAdError error);
    }
}

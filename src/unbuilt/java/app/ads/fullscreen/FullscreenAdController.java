/*
 * Drives a fullscreen ad shown in an activity by keeping lifecycle flags and elapsed-realtime
 * timestamps, sending display-timing and close events through the tracker, and telling the
 * listener of clicks, display and dismissal. For incentivized formats, initKeys grants a reward to
 * a rewarded listener. When a verification URL and signing key are present, it also fills the
 * URL's placeholders, signs selected query parameters with HmacSHA256 and fires a request whose
 * failures AdResultCallback reports. The listener and tracker come from a cache looked up per
 * request and are used only while that cache still points at this controller's request.
 * reportDismissed clears the cache, so later lookups return null.
 */
package app.ads.fullscreen;

import A2.CookieEntry;

import Uu.EventReporter;
import Uu.AdCloseEvent;

import Xxxxxxxx.HttpClientFactory;

import Xxxxxxxxxx.AdRequestBuilder;
import Xxxxxxxxxx.AdItem;
import Xxxxxxxxxx.RewardedExt;

import Zz.NetworkMonitor;

import android.net.Uri;
import android.os.SystemClock;
import android.webkit.URLUtil;

import com.opera.ads.AdFormat;
import com.opera.ads.h.l$b;
import com.opera.ads.h.l$c;
import com.opera.ads.internal.fullscreenad.AdActivity;
import com.opera.ads.internal.fullscreenad.a$b;
import com.opera.ads.internal.fullscreenad.a$c;
import com.opera.ads.webview.h_2;

import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class FullscreenAdController extends Xxxxxxxxx.AdActivityHolder
        implements Zzzzzzzzzz.AdLifecycleListener {
    /**
     * Supplies the adView that onShown hands to the displayed callback.
     */
    public Zzzzzzzzzz.AdPageLoader adPageLoader;

    /**
     * Started once, from onShown.
     */
    public Zzzzzzzzz.OmidHtmlSession omSession;

    public final AdRequestBuilder adRequest;

    public int adPosition;

    /**
     * Sent in both the timing and the close events; -1 means unknown.
     */
    public long displayDelayMs;

    public boolean isAttached;

    public boolean isClosing;

    public boolean isCompleted;

    public boolean isReady;

    public boolean isStarted;

    public long loadedAtMs;

    /**
     * Reset to the show time in onShown; reportDismissed adds the time elapsed since it to
     * pausedTotalMs.
     */
    public long pausedAtMs;

    public long pausedTotalMs;

    /**
     * Reference point for displayDelayMs, used only when it is 0 or more.
     */
    public long requestedAtMs;

    public long shownAtMs;

    /**
     * Forwarded unchanged in the timing and close events.
     */
    public long skippedMs;

    /**
     * Every timestamp and duration starts at -1 so that onShown and reportDismissed can tell "not
     * recorded" apart from a real value with a check of 0 or more.
     */
    public FullscreenAdController(AdActivity adActivity, AdRequestBuilder adRequestBuilder) {
        super(adActivity);
        this.adRequest = adRequestBuilder;
        this.loadedAtMs = -1L;
        this.requestedAtMs = -1L;
        this.skippedMs = -1L;
        this.displayDelayMs = -1L;
        this.shownAtMs = -1L;
        this.pausedAtMs = -1L;
        this.pausedTotalMs = -1L;
    }

    /**
     * Does nothing without a listener, for non-incentivized formats, or when the listener is not a
     * RewardedAdListener. Otherwise it grants the reward and may send a signed verification
     * request.
     */
    @Override
    public final void initKeys() throws InvalidKeyException, NoSuchAlgorithmException {
        FullscreenAdListener adListener = getAdListener();
        if (adListener == null) {
            return;
        }

        final AdRequestBuilder adRequest = this.adRequest;
        boolean incentivized = adRequest.adData.format.getIncentivized$sdk_okhttp4Release();
        Uri uri = null;
        if (!incentivized) {
            // Clearing the listener skips the whole reward path below.
            adListener = null;
        }

        if (adListener != null) {
            final Uuuuuuuu.RewardedAdListener rewardedListener;
            if (adListener instanceof Uuuuuuuu.RewardedAdListener) {
                rewardedListener = (Uuuuuuuu.RewardedAdListener) adListener;
            } else {
                rewardedListener = null;
            }

            if (rewardedListener != null) {
                RewardedExt rewardedExt = adRequest.rewardedExt;
                String rewardType = (rewardedExt != null) ? rewardedExt.rewardType : null;
                if (rewardType == null) {
                    rewardType = "";
                }

                Integer amount;
                if (rewardedExt != null) {
                    amount = rewardedExt.amount;
                } else {
                    amount = null;
                }
                // A missing reward type becomes "" and a missing amount becomes 1.
                rewardedListener.send(new CookieEntry(rewardType, amount != null ? amount.intValue() : 1));
                String ssvTrackUrl;
                String rawTrackUrl;
                if (rewardedExt != null && (rawTrackUrl = rewardedExt.ssvTrackUrl) != null) {
                    ssvTrackUrl = StringsKt.Illllllllllllllllllllllllll(rawTrackUrl).toString();
                } else {
                    ssvTrackUrl = null;
                }

                String ssvSignKey;
                if (rewardedExt != null) {
                    ssvSignKey = rewardedExt.ssvSignKey;
                } else {
                    ssvSignKey = null;
                }
                com.tiktok.appevents.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adRequest);
                // The verification request is sent only when the URL and key are both non-blank
                // and the URL is a network URL; otherwise only the reward above is granted.
                if (ssvTrackUrl != null && !StringsKt.isBlank(ssvTrackUrl) && ssvSignKey != null && !StringsKt.isBlank(ssvSignKey) && URLUtil.isNetworkUrl(ssvTrackUrl)) {
                    // custom_data, event_id and publisher_user_id have null values, so their
                    // placeholders are replaced with "". Only timestamp receives a value, the
                    // current time in whole seconds.
                    Pair[] pairs = new Pair[4];
                    pairs[0] = new Pair<>("custom_data", null);
                    pairs[1] = new Pair<>("event_id", null);
                    pairs[2] = new Pair<>("publisher_user_id", null);

                    String valueOf = String.valueOf(Duration.Wwwwwwwwwwwwwwwwwwwwwwww(DurationKt.toDuration(System.currentTimeMillis(),
                            DurationUnit.MILLISECONDS), DurationUnit.SECONDS));
                    pairs[3] = new Pair<>("timestamp", valueOf);
                    // Substitute every {key} placeholder in the URL with its encoded value
                    for (Map.Entry entry : (Set<Map.Entry>) MapsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(pairs).entrySet()) {
                        String str = (String) entry.getKey();
                        String str2 = (String) entry.getValue();
                        String placeholder = androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww('}',
                                "{", str);
                        String encodedValue;
                        if (str2 != null) {
                            // Non-null values are URI-encoded before substitution so that they
                            // cannot break the query string.
                            encodedValue = Uri.encode(str2);
                        } else {
                            encodedValue = null;
                        }
                        if (encodedValue == null) {
                            encodedValue = "";
                        }
                        ssvTrackUrl = StringsKt.Kkkkkkkkkkkkkkkkkkkk(ssvTrackUrl, placeholder, encodedValue, false);
                    }
                    Uri parse = Uri.parse(ssvTrackUrl);
                    // Only hierarchical URIs expose query parameters, so any other result leaves
                    // uri null and no request is sent.
                    if (parse.isHierarchical()) {
                        uri = parse;
                    }
                    if (uri != null) {
                        Set<String> queryParameterNames = uri.getQueryParameterNames();
                        // The URL's query parameters that are among these names are joined with
                        // "&" to form the HMAC input, so the signature covers only those
                        // parameters.
                        Set set = ArraysKt.Kkkkkkkk(new String[]{"cc", "cd", "eid", "s", "puid", "se", "ts"});
                        String signedParams = CollectionsKt.Kkkkkkkkkkkkkkkkkkk(CollectionsKt.Illlllllllllllllllll(CollectionsKt.Kkkkkkkkkkkkkkkkkkkkkk((Collection) queryParameterNames,
                                set)), "&", null, null, new a$b(uri), 30);
                        Charset charset = Charsets.UTF_8;
                        Mac instance = Mac.getInstance("HmacSHA256");
                        // The signing key is used as UTF-8 bytes. Mac.getInstance and init are the
                        // sources of the declared NoSuchAlgorithmException and
                        // InvalidKeyException.
                        instance.init(new SecretKeySpec(ssvSignKey.getBytes(charset), "HmacSHA256"));
                        // The digest bytes are joined into one string with no separator before
                        // they go into the URL.
                        String signature = ArraysKt.Kkkkkkkkkkkkkkkkkkkk(instance.doFinal(signedParams.getBytes(charset)), "", a$c.a, 30);
                        // The literal "{signature}" placeholder is replaced, so the URL must
                        // contain it for the signature to be sent.
                        String signedUrl = StringsKt.Kkkkkkkkkkkkkkkkkkkk(uri.toString(), "{signature}", signature, false);
                        HttpClientFactory httpClientFactory = HttpClientFactory.INSTANCE;
                        final FullscreenAdController fullscreenAdController = this;
                        // Only a failed call is reported, through AdResultCallback, and nothing is
                        // done with a successful response.
                        HttpClientFactory.newCall(signedUrl, l$b.a, new l$c(false), new AdResultCallback(fullscreenAdController));
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    /**
     * Notifies the listener with onAdClicked and reports a campaign event built from the ad unit,
     * the placement name and str through the current tracker.
     */
    @Override
    public final void onError(String str) {
        FullscreenAdListener adListener = getAdListener();
        if (adListener != null) {
            ((Xxxxxxxxx.GuardedAdListener) adListener).onAdClicked();
        }
        AdItem adItem = this.adRequest;
        AdFormat format = adItem.adData.format;
        AdActivity activity = this.activity;
        io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww clickReporter = new io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(activity,
                8, format, null);
        clickReporter.Wwwwwwwwwwwwww(new Uuuuuu.CampaignEvent(adItem.adUnitId, adItem.placementName, str, null), getTracker());
    }

    /**
     * isStarted is one of the conditions onShown requires.
     */
    @Override
    public final void onStart() {
        this.isVisible = true;
        this.isStarted = true;
    }

    /**
     * reportDismissed runs before finish so that the close event and the dismissal callback are
     * sent while the cache still holds the tracker and listener.
     */
    @Override
    public final void onStop() {
        reportDismissed();
        this.activity.finish();
    }

    /**
     * The body runs at most once, and only after the controller is attached and started. z true
     * records a display delay of 0.
     */
    public final void onShown(boolean z) {
        long elapsedRealtime;
        if (!isCompleted && isAttached && isStarted) {
            this.isCompleted = true;
            elapsedRealtime = SystemClock.elapsedRealtime();
            if (z) {
                this.displayDelayMs = 0L;
            } else {
                // Example: requestedAtMs 1000 and elapsedRealtime 1500 give displayDelayMs 500.
                // With no request time the delay stays -1.
                long j2 = this.requestedAtMs;
                if (j2 >= 0L) {
                    this.displayDelayMs = elapsedRealtime - j2;
                } else {
                    this.displayDelayMs = -1L;
                }
            }
            EventReporter tracker = getTracker();
            if (tracker != null) {
                tracker.sendTimingEvent(this.adPosition, this.skippedMs, this.displayDelayMs);
            }
            Zzzzzzzzz.OmidHtmlSession session = this.omSession;
            if (session != null) {
                session.startSession();
            }
            // Starts the visible-time accounting that reportDismissed reads, with no time
            // accumulated yet.
            this.shownAtMs = elapsedRealtime;
            this.pausedAtMs = elapsedRealtime;
            this.pausedTotalMs = 0L;
            Zzzzzzzzzz.AdPageLoader adPageLoader = this.adPageLoader;
            if (adPageLoader != null) {
                h_2 adView = adPageLoader.adView;
                // The displayed callback comes from the same request cache, so it is null once
                // reportDismissed has cleared it.
                Function1 function1 = com.tiktok.appevents.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.adRequest).onDisplayedCallback;
                if (function1 != null) {
                    function1.invoke(adView);
                }
            }
            FullscreenAdListener adListener = getAdListener();
            if (adListener != null) {
                ((Xxxxxxxxx.GuardedAdListener) adListener).onAdDisplayed();
            }
        }
    }

    /**
     * Sends a close event with the visible time and the time since shown, releases the request
     * cache, then tells the listener the ad was dismissed.
     */
    public final void reportDismissed() {
        long j;
        this.isClosing = true;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Example: pausedAtMs 2000, elapsedRealtime 5000 and pausedTotalMs 0 give 3000. If the ad
        // was never shown, pausedTotalMs is still -1 and is sent as it is.
        if (this.pausedAtMs >= 0) {
            j = (elapsedRealtime - this.pausedAtMs) + this.pausedTotalMs;
        } else {
            j = this.pausedTotalMs;
        }
        long j2 = -1;
        // -1 means the ad was never shown.
        if (this.shownAtMs >= 0) {
            j2 = elapsedRealtime - this.shownAtMs;
        }
        EventReporter tracker = getTracker();
        if (tracker != null) {
            AdItem adItem = tracker.adItem;
            EventReporter.sendPingsFor(new AdCloseEvent(adItem.requestId,
                    adItem.adData.adId,
                    adItem.creativeId, adItem.sessionId,
                    NetworkMonitor.getInstance().getVpn$sdk_okhttp4Release(),
                    Boolean.valueOf(NetworkMonitor.getInstance().vpnActive),
                    j, this.adPosition, this.skippedMs, this.displayDelayMs, j2), null, tracker.sentPingKeys);
        }
        // The listener is read before the cache is cleared, because afterwards getAdListener would
        // return null and onAdDismissed would never be called.
        FullscreenAdListener adListener = getAdListener();
        AdRequestBuilder adRequest = this.adRequest;
        AdControllerCache cache = com.tiktok.appevents.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adRequest);
        // The cache is cleared only if it still belongs to this request, so a cache that another
        // request has taken over is left untouched.
        if (adRequest != cache.adRequest) {
            cache = null;
        }
        // Release the cached references held for this request
        if (cache != null) {
            cache.adRequest = null;
            cache.tracker = null;
            cache.listener = null;
            cache.onDisplayedCallback = null;
        }
        if (adListener != null) {
            ((Xxxxxxxxx.GuardedAdListener) adListener).onAdDismissed();
        }
    }

    /**
     * Returns null when the looked-up cache belongs to another request or has been cleared by
     * reportDismissed.
     */
    public final FullscreenAdListener getAdListener() {
        AdRequestBuilder adRequest = this.adRequest;
        AdControllerCache cache = com.tiktok.appevents.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adRequest);
        if (cache.adRequest != adRequest) {
            cache = null;
        }
        if (cache != null) {
            return cache.listener;
        }
        return null;
    }

    /**
     * Uses the same ownership check as getAdListener, so the tracker becomes null after dismissal.
     */
    public final EventReporter getTracker() {
        AdRequestBuilder adRequest = this.adRequest;
        AdControllerCache cache = com.tiktok.appevents.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adRequest);
        if (cache.adRequest != adRequest) {
            cache = null;
        }
        if (cache != null) {
            return cache.tracker;
        }
        return null;
    }
}

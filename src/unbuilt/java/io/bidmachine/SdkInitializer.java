/*
 * Holds process-wide SDK state in one lazily created shared instance and applies the server's init
 * response to it. initialize runs one-time setup of activity lifecycle callbacks and analytics,
 * guarded by an atomic flag. getIfv returns a per-install identifier kept in shared preferences.
 * handleInitResponse copies endpoint, event, timeout, token, cache and MRAID settings from the
 * response into static and instance holders, then runs a completion task with the stored context.
 * notifyInitializationFinished marks init done and posts each registered callback to the main
 * thread.
 */
package io.bidmachine;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import com.ralrero.protobuf.Value;

import ad.iab.style.ProtoConverter;
import app.http.AppUtils;
import app.http.Logger;
import ads.events.EventSender;
import io.bidmachine.analytics.BidMachineAnalytics;
import io.bidmachine.iab.vast.VastCacheConfig;
import io.bidmachine.protobuf.AdCachePlacementControl;
import io.bidmachine.protobuf.AdExtension;
import io.bidmachine.protobuf.InitResponse;
import io.bidmachine.protobuf.TokenConfiguration;
import io.bidmachine.util.PreferenceUtils;
import lifecycle.LifecycleCallbacks;
import mraid.MraidConfig;
import settings.NetworkPolicy;
import settings.PreferencesProvider;
import setup.InitRequestBuilder;
import tasks.InitCompletionTask;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SdkInitializer {

    /**
     * Shared-preferences key under which getIfv stores the generated identifier.
     */
    private static final String BIDMACHINE_IFV = "bid_machine_ifv";
    /**
     * Static, so it spans the whole process: the first initialize call flips it and every later
     * call skips setup.
     */
    public static final AtomicBoolean initStarted = new AtomicBoolean(false);
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile SdkInitializer instance;
    public InitRequestBuilder initBuilder;
    public final InitTask initTask;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
    /**
     * Set by notifyInitializationFinished, which also clears initNotifying in the same step.
     */
    public final AtomicBoolean initFinished = new AtomicBoolean(false);
    public final AtomicBoolean initNotifying = new AtomicBoolean(false);
    public final EventSender eventSender = new EventSender(null);
    public final io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww httpPlugin = new io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.eventSender);
    public final RequestTracker requestRegistry = new RequestTracker();
    /**
     * Starts with a single 0.01 floor keyed by a fresh random UUID string.
     */
    public final PriceFloorParams priceFloorParams = new PriceFloorParams().addPriceFloor_3(UUID.randomUUID().toString(), 0.01D);
    public final AppParams appParams = new AppParams(new ReleaseInfoBuilder());
    public final TrackingStateHolder sessionState = new TrackingStateHolder();
    public final AdPlacementRegistry adPlacements = new AdPlacementRegistry();
    public final DeviceStateHolder deviceState = new DeviceStateHolder();
    /**
     * Keyed by TrackEventType and rebuilt from scratch on every init response.
     */
    public final EnumMap eventTypeMap = new EnumMap(TrackEventType.class);
    public final CopyOnWriteArrayList requestListeners = new CopyOnWriteArrayList();
    public final coil3.request.Wwwwwwwwwwwwwwwwwww requestStore = new coil3.request.Wwwwwwwwwwwwwwwwwww();
    public final ConfigMapper configMapper = new ConfigMapper();
    public final BidMachineAssetCacheInitializer assetCacheInitializer = new BidMachineAssetCacheInitializer();
    public final InstallInfoProvider installInfoProvider = new InstallInfoProvider();
    public TargetingParams targetingParams = new TargetingParams();
    /**
     * This value and the loading timeout below stay 0 until handleInitResponse copies them from
     * the server.
     */
    public int adRequestTmax = 0;
    public int adNetworksLoadingTimeout = 0;
    public long lastTimestamp = 0;
    public Context context;
    public String ifv;
    public String sellerId;
    public Publisher publisher;
    public boolean finished;

    static {
        // Runs once at class load and chooses the active log target: the SDK target when logging
        // is enabled, otherwise the fallback target.
        Logger.defaultTarget = new SdkLogTarget(2);
        Logger.activeTarget = (Logger.enabled = Logger.enabled)
                ? Logger.defaultTarget
                : Logger.fallbackTarget;
    }

    public SdkInitializer() {
        new CustomParams();
        initTask = new InitTask(this, 4);
    }

    public static void initialize(Context context) {
        // compareAndSet lets only the first caller, across all threads, run the setup below.
        if (initStarted.compareAndSet(false, true)) {
            Handler mainHandler = AppUtils.mainHandler;
            try {
                // Lifecycle callbacks are registered only once per process
                if (ActivityTracker.registered.compareAndSet(false, true)) {
                    try {
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext instanceof Application) {
                            ((Application) applicationContext)
                                    .registerActivityLifecycleCallbacks(new LifecycleCallbacks(1));
                        }
                    } catch (Throwable e) {
                        Logger.logError(e);
                    }
                }
            } catch (Throwable e) {
                // ignored
            }
            // Analytics setup is still attempted if lifecycle registration threw, and its own
            // failures are swallowed.
            try {
                BidMachineAnalytics.initialize(context);
            } catch (Throwable e) {
                // ignored
            }
        }
    }

    public static SdkInitializer getInstance() {
        SdkInitializer result = instance;
        if (result == null) {
            synchronized (SdkInitializer.class) {
                result = instance;
                // The second read inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (result == null) {
                    instance = result = new SdkInitializer();
                }
            }
        }
        return result;
    }

    public final String getIfv(Context context) {
        // A restricted state always reports the all-zero identifier
        if (requestRegistry.isRestricted()) {
            return "00000000-0000-0000-0000-000000000000";
        }
        // A cached value skips the preferences read on later calls.
        if (!TextUtils.isEmpty(ifv)) {
            return ifv;
        }
        SharedPreferences preferences = PreferencesProvider.getPreferences(context);
        ifv = PreferenceUtils.getString(preferences, BIDMACHINE_IFV);
        // With nothing stored yet, a random UUID is generated and written back so later launches
        // reuse it.
        if (TextUtils.isEmpty(ifv)) {
            ifv = UUID.randomUUID()
                           .toString();
            PreferenceUtils.putString(preferences, BIDMACHINE_IFV, ifv);
        }
        return ifv;
    }

    public final void notifyInitializationFinished() {
        Logger.logDebug("Notify initialization finished");
        initFinished.set(true);
        initNotifying.set(false);
        // Listeners are copied to an array before posting, and the set is cleared afterwards, so a
        // callback present in the copy is posted once and not kept for a later notification.
        InitializationCallback[] callbacksArray = (InitializationCallback[]) listeners.toArray(new InitializationCallback[0]);
        for (InitializationCallback callback : callbacksArray) {
            // Null entries in the set are skipped rather than posted.
            if (callback == null) {
                continue;
            }
            AppUtils.runOnMainThread(new CallbackRunnable(callback, 3));
        }
        listeners.clear();
    }

    public final void handleInitResponse(
            String sellerId,
            InitResponse initResponse,
            String iabCategory) {

        UrlProvider.setAuctionUrlFromInit(initResponse.getEndpoint());
        // Clearing before refilling stops event types left over from an earlier response from
        // surviving.
        this.eventTypeMap.clear();
        ProtoConverter.addTrackEvents(this.eventTypeMap, initResponse.getEventList());
        AdExtension.EventConfiguration eventConfiguration = initResponse.getEventConfiguration();
        // The default instance means no event configuration was sent
        if ((eventConfiguration != null) && eventConfiguration.equals(AdExtension.EventConfiguration.getDefaultInstance())) {
                eventConfiguration = null;
            }

        // A null value means the sender holds no event configuration from this response.
        this.eventSender.configuration = eventConfiguration;
        SessionManager.get()
                .setSessionResetAfter(initResponse.getSessionResetAfter());
        this.adRequestTmax = initResponse.getAdRequestTmax();
        this.adNetworksLoadingTimeout = initResponse.getAdNetworksLoadingTimeout();
        NetworkPolicy.showWithoutInternet = initResponse.getShowWithoutInternet();
        List<TokenConfiguration> tokenConfigurationsList = initResponse.getTokenConfigurationsList();
        ConcurrentHashMap tokenConfigurations = BidTokenManager.tokenConfigurations;
        // Token configurations are replaced wholesale; entries whose type maps to no AdFormat are
        // dropped.
        tokenConfigurations.clear();
        if (tokenConfigurationsList != null) {
            for (TokenConfiguration configuration : tokenConfigurationsList) {
                AdFormat format = AdFormat.byRemoteName(configuration.getType());
                if (format == null) {
                    continue;
                }
                tokenConfigurations.put(format, configuration);
            }
        }
        Map placementControlMap = initResponse.getAdCachePlacementControlMap();
        if (placementControlMap != null) {
            // Cache controls are replaced only when the response carries the map; otherwise the
            // previous controls stay.
            CachePlacementControls.controls.clear();
            CachePlacementControls.controls.putAll(placementControlMap);
            AdCachePlacementControl interstitialControl = (AdCachePlacementControl) placementControlMap.get(AdsType.Interstitial.getName());
            // The VAST cache size is the sum of the interstitial and rewarded maximums, with a
            // missing control counting as 0.
            int maxCacheSize = 0;
            if (interstitialControl != null) {
                maxCacheSize = interstitialControl.getMaxCacheSize();
            }
            AdCachePlacementControl rewardedControl = (AdCachePlacementControl) placementControlMap.get(AdsType.Rewarded.getName());
            if (rewardedControl != null) {
                maxCacheSize += rewardedControl.getMaxCacheSize();
            }
            int cacheSizeTotal = maxCacheSize;
            // Example: interstitial 4 plus rewarded 3 gives 7, which exceeds 5, so the VAST limit
            // becomes 7; a sum of 3 plus 2 is 5 and leaves the limit unchanged.
            if ((cacheSizeTotal > 5) && (cacheSizeTotal > 0)) {
                VastCacheConfig.maxCacheSize = cacheSizeTotal;
            }
        }
        Map extrasMap = initResponse.getExtras()
                                .getInternal()
                                .getFieldsMap();
        // The MRAID script comes from the extras struct, and a missing key resets
        // MraidConfig.mraidJs to null.
        Value mraidV = (Value) extrasMap.get("mraid_js");
        MraidConfig.mraidJs = (mraidV != null) ? mraidV.getStringValue() : null;

        Context cbCtx = context;
        InitCompletionTask task =
                new InitCompletionTask(this, sellerId, initResponse, iabCategory);
        Handler mainHandler = AppUtils.mainHandler;
        // The completion task runs only if a context was stored earlier; without one, the settings
        // above are still applied but no completion runs.
        if (cbCtx != null) {
            task.execute(cbCtx);
        }
    }
}

/*
 * Builds SDK services on demand. Each instance is fixed to one numeric id, and invoke maps that id
 * to a service. Some branches return objects from existing static accessors. Others construct a
 * new object on every call, pulling its dependencies from other lazy holders and locators. Reading
 * those holders can force their own initialization at that moment, so calling invoke for one id
 * may build several other services first. An id outside 0 to 28 falls through to a DefaultService
 * rather than failing.
 */
package com.moloco.sdk.internal.unity_bridge;

import appcontext.AppContextProvider;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.login.Wwwwww_2;
import com.moloco.sdk.acm.recorder.RecorderConfig;
import com.moloco.sdk.internal.DefaultService;
import com.moloco.sdk.internal.SdkContext;
import com.moloco.sdk.internal.error.ErrorReporter;
import com.moloco.sdk.internal.error.crash.CrashReporter;
import com.moloco.sdk.internal.error.crash.filters.CrashFilter;
import com.moloco.sdk.internal.ilrd.ImpressionLevelRevenueTracker;
import com.moloco.sdk.internal.services.AnalyticsSession;
import com.moloco.sdk.internal.services.CacheStore;
import com.moloco.sdk.internal.services.ConfigStore;
import com.moloco.sdk.internal.services.ConsentStore;
import com.moloco.sdk.internal.services.DeviceInfo;
import com.moloco.sdk.internal.services.DiskStorage;
import com.moloco.sdk.internal.services.LifecycleTracker;
import com.moloco.sdk.internal.services.LocalStore;
import com.moloco.sdk.internal.services.PrefsStore;
import com.moloco.sdk.internal.services.ResourceStore;
import com.moloco.sdk.internal.services.Storage;
import com.moloco.sdk.internal.services.UnityEventRecorder;
import com.moloco.sdk.internal.services.analytics.AnalyticsService;
import com.moloco.sdk.internal.services.config.ConfigService;
import com.moloco.sdk.internal.services.events.EventTracker;
import com.moloco.sdk.internal.services.init.InitCacheService;
import com.moloco.sdk.internal.services.init.InitCacheStore;
import com.moloco.sdk.internal.services.init.InitConfigService;
import com.moloco.sdk.internal.services.init.InitService;
import com.moloco.sdk.internal.services.proto.ProtoService;
import com.moloco.sdk.internal.services.usertracker.UserTracker;
import com.moloco.sdk.publisher.Moloco;
import com.moloco.sdk.service_locator.AppServices;
import com.moloco.sdk.service_locator.ConfigLocator;
import com.moloco.sdk.service_locator.InitLocator;
import com.moloco.sdk.service_locator.LazyServices;
import com.moloco.sdk.service_locator.MediaLocator;
import com.moloco.sdk.service_locator.NetworkProvider;
import com.moloco.sdk.service_locator.ServiceLocator;
import com.moloco.sdk.service_locator.ServiceProvider;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.ChunkedMediaDownloader;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfigDefaults;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaDownloader;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportConfig;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportLocator;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import loader.Loader;

/**
 * Lazy initializer that builds the service selected by {@code serviceId}.
 */
public final class ServiceFactory implements Function0 {
    /**
     * Chosen once in the constructor and never changed, so a given instance always takes the same
     * switch branch on every invoke.
     */
    public final int serviceId;

    /**
     * Kotlin's Function0 contract returns Object, so callers must cast the result themselves; for
     * example, new ServiceFactory(12).invoke() yields a freshly constructed ConfigService.
     */
    @Override
    public Object invoke() {
        // Ids 0 to 5 delegate to existing static getters and 26 to 28 build self-contained
        // objects; the branches in between wire in dependencies fetched through locators and
        // lazies.
        switch (serviceId) {
            case 0:
                return MolocoUnityPlugin.getInstance();
            case 1:
                // Wraps the persistent transport that NetworkProvider returns at the moment invoke
                // runs.
                return new SdkContext(NetworkProvider.getPersistentTransport());
            case 2:
                return Moloco.getSdk();
            case 3:
                return Moloco.getSdkVersion();
            case 4:
                return Moloco.getSdkKey();
            case 5:
                return Moloco.getSdkContext();
            case 6:
                // The recorder receives the application context, fetched with a null argument as
                // every other branch here does.
                Context defaultContext = AppContextProvider.getAppContext(null);
                return new UnityEventRecorder(defaultContext, new RecorderConfig(null));
            case 7:
                // Calling eventTrackerLazy.getValue() here initializes the event tracker if
                // nothing has done so yet, so building analytics can trigger that work.
                return new AnalyticsService(NetworkProvider.getPersistentTransport(), ServiceLocator.getEventSender(), (EventTracker) ServiceLocator.eventTrackerLazy.getValue());
            case 8:
                // The session depends on the analytics service from analyticsLazy plus device
                // info, so the analytics service is resolved before the session exists.
                return new AnalyticsSession((AnalyticsService) LazyServices.analyticsLazy.getValue(), ServiceProvider.getDeviceInfo());
            case 9:
                // Passes the process-wide Lifecycle from ProcessLifecycleOwner rather than any
                // activity's lifecycle, together with the session resolved through
                // analyticsSessionLazy.
                return new LifecycleTracker(androidx.lifecycle.ProcessLifecycleOwner.Companion.get().getLifecycle(), (AnalyticsSession) LazyServices.analyticsSessionLazy.getValue());
            case 10:
                // Resolves the config service and the persistent transport config before building
                // the reporter, so both of those lazies are initialized by this branch.
                return new ErrorReporter((ConfigService) ConfigLocator.configLazy.getValue(), new Wwwwww_2(3, ServiceProvider.getDeviceInfo(), (PersistentTransportConfig) PersistentTransportLocator.configLazy.getValue()));
            case 11:
                return new ImpressionLevelRevenueTracker(AppContextProvider.getAppContext(null));
            case 12:
                return new ConfigService();
            case 13:
                // The crash reporter is given a list holding exactly one CrashFilter.
                return new CrashReporter(new Wwwwww_2(Collections.singletonList(new CrashFilter()), new Wwwwww_2(3, ServiceProvider.getDeviceInfo(), (PersistentTransportConfig) PersistentTransportLocator.configLazy.getValue()), new RecorderConfig(null)));
            case 14:
                // Cases 14 through 20 each build a new store around the application context and
                // take no other dependency.
                return new ConsentStore(AppContextProvider.getAppContext(null));
            case 15:
                return new LocalStore(AppContextProvider.getAppContext(null));
            case 16:
                return new PrefsStore(AppContextProvider.getAppContext(null));
            case 17:
                return new Storage(AppContextProvider.getAppContext(null));
            case 18:
                return new ResourceStore(AppContextProvider.getAppContext(null));
            case 19:
                return new CacheStore(AppContextProvider.getAppContext(null));
            case 20:
                return new DiskStorage(AppContextProvider.getAppContext(null));
            case 21:
                // Reads the persistent transport config lazily, initializing it if this is the
                // first access.
                return new InitConfigService((PersistentTransportConfig) PersistentTransportLocator.configLazy.getValue());
            case 22:
                // Init needs the local and consent stores, the user tracker and the shared HTTP
                // client, so all four are resolved before the service is constructed.
                return new InitService(AppServices.getLocalStore(), AppServices.getConsentStore(), (UserTracker) ServiceLocator.userTrackerLazy.getValue(), NetworkProvider.getHttpClient());
            case 23:
                InitService initService = (InitService) InitLocator.initServiceLazy.getValue();
                android.content.Context context = AppContextProvider.getAppContext(null);
                // Mode 0 is Context.MODE_PRIVATE, so the cache file "moloco_sdk_init_cache" is
                // readable only by this app.
                SharedPreferences sharedPreferences = context.getSharedPreferences("moloco_sdk_init_cache", 0);
                DefaultScheduler defaultScheduler = Dispatchers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                // The cache store and the service's coroutine scope both run on the same default
                // IO scheduler, and the scope is built from that scheduler combined with an extra
                // context element.
                return new InitCacheService(initService, new InitCacheStore(sharedPreferences, DefaultIoScheduler.Wwwwwwwwwwwwww), CoroutineScopeKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DefaultIoScheduler.Wwwwwwwwwwwwww.plus(SupervisorKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww())));
            case 24:
                // Returns the stored MediaConfig, or MediaConfigDefaults.DEFAULT when
                // ConfigService has none, so media settings are never missing.
                return (MediaConfig) ((ConfigService) ConfigLocator.configLazy.getValue()).getOrCreate(MediaConfig.class, MediaConfigDefaults.DEFAULT);
            case 25:
                // The chunked downloader and the plain MediaDownloader share the same resource
                // store, error reporter and HTTP client, and the renderer receives both.
                ChunkedMediaDownloader chunkedDownloader = new ChunkedMediaDownloader(MediaLocator.getMediaConfig(), (ResourceStore) AppServices.resourceStoreLazy.getValue(), LazyServices.getErrorReporter(), NetworkProvider.getHttpClient());
                return new MediaRenderer(MediaLocator.getMediaConfig(), new MediaDownloader((ResourceStore) AppServices.resourceStoreLazy.getValue(), LazyServices.getErrorReporter(), NetworkProvider.getHttpClient()), chunkedDownloader, new Loader(AppContextProvider.getAppContext(null)));
            case 26:
                return new DeviceInfo();
            case 27:
                return new ProtoService();
            case 28:
                return new ConfigStore(AppContextProvider.getAppContext(null));
            // Any unmapped id, including negative ones, lands here instead of throwing.
            default:
                return new DefaultService();
        }
    }

    /**
     * Only stores the id; no service is built until invoke is called.
     */
    public ServiceFactory(int i4) {
        this.serviceId = i4;
    }
}

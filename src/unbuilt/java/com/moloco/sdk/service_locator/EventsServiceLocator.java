/*
 * Assembles the builder for user ad interaction events from services spread over several locators.
 * The three lazies here, codes 22 to 24, join common, network and internal services, and
 * eventsService gathers eight dependencies into a fresh builder.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.NetworkInfoService;
import com.moloco.sdk.internal.services.SDKConfig;
import com.moloco.sdk.internal.services.ScreenInfoProvider;
import com.moloco.sdk.internal.services.events.EventRequestHolder;
import com.moloco.sdk.internal.services.events.UserAdInteractionExtBuilder;
import com.moloco.sdk.internal.services.proto.ProtoService;
import com.moloco.sdk.internal.services.usertracker.UserTracker;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class EventsServiceLocator {
    public static final Lazy sdkDepsLazy = LazyKt.lazy(new ServiceLocatorInitializer(22));
    public static final Lazy userTrackerLazy = LazyKt.lazy(new ServiceLocatorInitializer(23));
    public static final Lazy eventRequestHolderLazy = LazyKt.lazy(new ServiceLocatorInitializer(24));

    /**
     * Each call returns a new builder, but its dependencies are shared lazy singletons. The first
     * call forces any of the eight not yet built to be created, in left-to-right argument order.
     */
    public static UserAdInteractionExtBuilder eventsService() {
        return new UserAdInteractionExtBuilder(CommonServiceLocator.appInfoProvider(),
                (NetworkInfoService) PersistentNetworkLocator.networkInfoLazy.getValue(),
                CommonServiceLocator.deviceInfoProvider(),
                (ScreenInfoProvider) CommonServiceLocator.screenMetricsLazy.getValue(),
                (UserTracker) userTrackerLazy.getValue(),
                (SDKConfig) InternalServiceLocator.configLazy.getValue(),
                (ProtoService) InternalServiceLocator.protoLazy.getValue(),
                (EventRequestHolder) eventRequestHolderLazy.getValue());
    }
}

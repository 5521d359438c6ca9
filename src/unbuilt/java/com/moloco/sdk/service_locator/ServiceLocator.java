/*
 * Builds an EventTracker by gathering its dependencies from lazily held values. Three static Lazy
 * fields are each built from an IndexedKey numbered 14, 15 and 16. createEventTracker combines the
 * values of two of them with values taken from ContextProvider, ServiceHolder and
 * ConfigServiceHolder.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.ConfigInfo;
import com.moloco.sdk.internal.services.DeviceInfo;
import com.moloco.sdk.internal.services.SessionInfo;
import com.moloco.sdk.internal.services.events.EventConfig;
import com.moloco.sdk.internal.services.events.EventTracker;
import com.moloco.sdk.internal.services.init.IndexedKey;
import com.moloco.sdk.internal.services.proto.ProtoStore;
import com.moloco.sdk.internal.services.usertracker.UserTracker;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ServiceLocator {
    public static final Lazy keyFourteen = LazyKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new IndexedKey(14));
    public static final Lazy keyFifteen = LazyKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new IndexedKey(15));
    public static final Lazy keySixteen = LazyKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new IndexedKey(16));

    /**
     * Each call constructs a new EventTracker. Each Lazy is first evaluated at its getValue() call
     * here, so its dependency is resolved when a tracker is built rather than when the class
     * loads.
     */
    public static EventTracker createEventTracker() {
        return new EventTracker(ContextProvider.getContext(), (DeviceInfo) ServiceHolder.deviceInfo.getValue(), ContextProvider.getAppInfo(), (SessionInfo) ContextProvider.sessionInfo.getValue(), (UserTracker) keyFifteen.getValue(), (ConfigInfo) ConfigServiceHolder.configInfo.getValue(), (ProtoStore) ConfigServiceHolder.protoStore.getValue(), (EventConfig) keySixteen.getValue());
    }
}

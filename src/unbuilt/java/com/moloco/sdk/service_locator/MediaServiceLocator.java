/*
 * Holds the media configuration and media service, built lazily by ServiceLocatorInitializer codes
 * 10 and 11; mediaConfig returns the shared config, created on its first call.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class MediaServiceLocator {
    public static final Lazy mediaConfigLazy = LazyKt.lazy(new ServiceLocatorInitializer(10));
    public static final Lazy mediaLazy = LazyKt.lazy(new ServiceLocatorInitializer(11));

    public static MediaConfig mediaConfig() {
        return (MediaConfig) mediaConfigLazy.getValue();
    }
}

/*
 * Supplies renderers: a lazily built shared value, and a factory method that wires a new Renderer
 * to the media cache and the error service.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.ServiceFactory;
import com.moloco.sdk.internal.error.ErrorService;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Renderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaCacheRepository;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class RendererLocator {

    public static final Lazy rendererLazy = LazyKt.lazy(new ServiceFactory(22));

    /**
     * Each call constructs a new Renderer.
     */
    public static Renderer createRenderer() {
        // Reading mediaLazy initializes it on first use, and the cast requires that it hold a
        // MediaCacheRepository.
        MediaCacheRepository cache = (MediaCacheRepository) MediaServiceLocator.mediaLazy.getValue();
        ErrorService errorService = ErrorAndUtilServiceLocator.errorService();
        return new Renderer(cache, errorService);
    }
}

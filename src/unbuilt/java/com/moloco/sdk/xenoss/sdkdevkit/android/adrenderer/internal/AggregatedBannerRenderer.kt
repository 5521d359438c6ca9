/*
 * Creates the loader that matches a banner ad's creative type and connects that ad's load results
 * to this renderer and its listener. prepareBanner takes the ad's creative type, or resolves it on
 * Dispatchers.Default when the ad has none, then stores one VAST, MRAID or static loader on the
 * banner; template and unknown types only log an error. It then collects the banner's adShowHost
 * flows in the banner's scope, copying the loaded flag into isLoaded and passing success or
 * failure to adLoadListener. showAfter only hands the delayed show to showAfterDelay in the
 * banner's scope.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import com.moloco.sdk.internal.AdDeferredHandler
import com.moloco.sdk.internal.DecodeFailure
import com.moloco.sdk.internal.DecodeSuccess
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.scheduling.ScopeProvider
import com.moloco.sdk.service_locator.RendererLocator
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.CreativeType
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Showable
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdParams
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.Service

import factory.VastAdFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AggregatedBannerRenderer(
    val bannerAd: BannerAd,
    val coreServices: Service,
) : Showable {
    /**
     * Never holds null; it becomes true only when the host reports exactly true, so null or false
     * from the host both give false.
     */
    private val _loadedState = MutableStateFlow(false)
    override val isLoaded: StateFlow<Boolean?> = _loadedState.asStateFlow()

    override fun showAfter(
        delayMillis: Long,
        adLoadListener: AdLoadListener?,
    ) {
        // Returns at once; the delay runs in the banner's scope, so cancelling that scope also
        // drops the pending show.
        bannerAd.scope.launch {
            showAfterDelay(
                this@AggregatedBannerRenderer,
                this@AggregatedBannerRenderer.bannerAd,
                delayMillis,
                adLoadListener,
            )
        }
    }

    companion object {
        /**
         * The collectors attach only if adShowHost is non-null when this runs; otherwise isLoaded
         * stays false and this path never calls the listener.
         */
        @JvmStatic
        suspend fun prepareBanner(renderer: AggregatedBannerRenderer) {
            val bannerAd = renderer.bannerAd
            MolocoLogger.debug(bannerAd.tag, "Preparing banner")
            with(bannerAd) {
                // The creative type is resolved off the caller's thread when the ad does not carry one.
                val renderingType = this.creativeType
                    ?: withContext(Dispatchers.Default) { resolveCreativeType(bannerAd) }

                when (renderingType) {
                    CreativeType.VAST -> {
                        // adDeferred must be an AdDeferredHandler or this cast throws;
                        // registration is launched in ScopeProvider's shared scope rather than the
                        // banner's, so it neither waits for nor ends with the banner scope.
                        val deferredHandler = adDeferred as AdDeferredHandler
                        val registerDeferred = { deferredHandler.register(bannerAd) }
                        ScopeProvider.scope.launch { registerDeferred() }

                        // delayedLoad is true, so each showAfter call on this loader treats its
                        // delay as a load timeout; no metric recorder is passed.
                        val vastAdLoader = VastAdLoader(
                            imp,
                            scope,
                            VastAdFactory.create(context),
                            RendererLocator.getRenderer(),
                            true,
                            null,
                        )
                        vastLoader = VastLoader(
                            context,
                            renderer.coreServices,
                            options.vastOptions,
                            expandedFlow,
                            scope,
                            vastAdLoader,
                        )
                    }
                    CreativeType.MRAID -> {
                        mraidLoader = MraidLoader(
                            context,
                            imp.tagId,
                            showHost,
                            scope,
                        )
                    }
                    CreativeType.STATIC -> {
                        // The same params object goes to both StaticLoader and StaticAdController,
                        // and the flag is true only when the impression's rendering config has
                        // settings.
                        val staticAdParams = StaticAdParams(
                            context,
                            serviceMarker,
                            serviceRegistry,
                            imp.ext.renderingConfig?.settings != null,
                            34,
                        )
                        staticLoader = StaticLoader(
                            context,
                            showHost,
                            staticAdParams,
                            StaticAdController(
                                imp.tagId,
                                scope,
                                staticAdParams,
                            ),
                            scope,
                        )
                    }
                    // These branches create no loader and only log.
                    CreativeType.TEMPLATE_VAST,
                    CreativeType.TEMPLATE_MRAID,
                    CreativeType.TEMPLATE_STATIC,
                    -> {
                        MolocoLogger.error(
                            tag,
                            "Template creative types should not be used with AggregatedBanner. Use TemplateBannerView instead.",
                        )
                    }
                    CreativeType.UNKNOWN,
                    -> {
                        MolocoLogger.error(tag, "Unknown creative type for timeout error")
                    }
                }

                // Coroutine that mirrors the loaded state of the current ad into this renderer
                this.adShowHost?.isLoaded?.onEach {
                    renderer._loadedState.value = it == true
                }?.launchIn(scope)

                // Coroutine that observes load results and calls corresponding listeners
                this.adShowHost?.loaded?.onEach {
                    MolocoLogger.debug(tag, "Load core result: $it")
                    // Only DecodeSuccess and DecodeFailure reach the listener; any other result is
                    // just logged.
                    if (it is DecodeSuccess) {
                        MolocoLogger.debug(tag, "Load core passed to adLoadListener")
                        // The listener gets an AdShow whose show() calls bannerAd.show(), so it
                        // can display the banner later rather than at load time.
                        adLoadListener?.onSuccess(
                            object : AdShow {
                                override fun show() {
                                    MolocoLogger.debug(tag, "show called")
                                    bannerAd.show()
                                }
                            },
                        )
                    } else if (it is DecodeFailure) {
                        MolocoLogger.debug(tag, "Load core finished with an error: $it")
                        adLoadListener?.onError(it.error)
                    }
                }?.launchIn(scope)

                this.adShowListener = this.adShowListener
            }
        }
    }
}

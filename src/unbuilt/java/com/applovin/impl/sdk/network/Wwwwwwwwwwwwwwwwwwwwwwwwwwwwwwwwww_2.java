/*
 * Lets a one-argument static call be posted as a Runnable by storing a target object with a task
 * index, and run() casts the object to the type its case needs. The cases span many unrelated
 * classes, so only the index ties a call site to its branch, and a wrong pairing fails with
 * ClassCastException when run() executes. Two cases do more than forward a call. Case 4 goes
 * through a shared static player field, and case 6 is wrapped in a gate check with a catch that
 * records failures.
 */
package com.applovin.impl.sdk.network;

import playback.TtsPlayer;

import gate.FacebookLogGate;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.appsflyer.AFLogger;
import com.tormelin.novel.reader4.tts.NativeTtsPlaybackService;
import com.facebook.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import com.facebook.appevents.FlushReason;
import com.facebook.internal.Wwwwwwwwwwwwww_2;
import com.facebook.internal.Wwwwwwwwwwwwwww_2;
import com.facebook.internal.Wwwwwwwwwwwwwwwwwwww_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.firebase.installations.FirebaseInstallations;
import com.moloco.sdk.acm.eventprocessing.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.J$c$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwww;

// Runs one of many static tasks on the stored target; the index given at construction selects which.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {

    /**
     * Indices 0 to 28 have their own cases, and any other value falls to the default case.
     */
    public final int Wwwwwwwwwwwww;
    /**
     * Every case uses this single argument, though the type it needs differs per case, ranging
     * from views to managers to a Kotlin Function1.
     */
    public final Object Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(final Object target, final int taskType) {
        this.Wwwwwwwwwwwww = taskType;
        this.Wwwwwwwwwwww = target;
    }

    @Override
    public void run() {
        switch (Wwwwwwwwwwwww) {
            case 0: {
                // The unqualified b_2 resolves to the class of that name in this package,
                // com.applovin.impl.sdk.network, since no other b_2 is imported.
                b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((b_2) Wwwwwwwwwwww);
                break;
            }

            case 1: {
                MaxNativeAdView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxNativeAdView) Wwwwwwwwwwww);
                break;
            }

            case 2: {
                MaxAdPlacer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxAdPlacer) Wwwwwwwwwwww);
                break;
            }

            case 3: {
                // The target must be a Kotlin Function1 here, and any other type fails the cast.
                AFLogger.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((kotlin.jvm.functions.Function1) Wwwwwwwwwwww);
                break;
            }

            case 4: {
                // Hands the target to the current player, if one is set.
                TtsPlayer player = NativeTtsPlaybackService.activePlayer;
                if (player != null) {
                    // Unlike the other cases, this one passes the target uncast, so any object
                    // type is accepted.
                    player.onEvent(Wwwwwwwwwwww);
                }
                break;
            }

            case 5: {
                ((Wwwwwwwwwwwwwwwwwwwwwwwwwwwww) Wwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                break;
            }

            case 6: {
                // Skipped for classes that already failed; a new failure is reported to the gate.
                FlushReason reason = (FlushReason) Wwwwwwwwwwww;
                // The lookup is by class object, so a block skips every flush routed through this
                // class, whatever reason is passed.
                if (!FacebookLogGate.blockedEvents.contains(com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.class)) {
                    try {
                        com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(reason);
                    } catch (Throwable t) {
                        FacebookLogGate.logError(com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.class, t);
                    }
                }
                break;
            }

            case 7: {
                Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((Wwwwwwwwwwwwwwwwwwww_2) Wwwwwwwwwwww);
                break;
            }

            case 8: {
                Wwwwwwwwwwwwwww_2 adapters = (Wwwwwwwwwwwwwww_2) Wwwwwwwwwwww;
                Wwwwwwwwwwwwww_2 shared = Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                // The boolean comes from a static check on one field of the target and is then
                // passed to a method reached through another field of the same target.
                boolean report = Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(adapters.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                adapters.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(report);
                break;
            }

            case 9: {
                WorkInitializer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WorkInitializer) Wwwwwwwwwwww);
                break;
            }

            case 10: {
                DefaultAnalyticsCollector.Illllllllllllllllllllllllll((DefaultAnalyticsCollector) Wwwwwwwwwwww);
                break;
            }

            case 11: {
                // The cast is to View rather than BottomAppBar, so any View subtype is accepted
                // here.
                BottomAppBar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((android.view.View) Wwwwwwwwwwww);
                break;
            }

            case 12: {
                FirebaseInstallations.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((FirebaseInstallations) Wwwwwwwwwwww);
                break;
            }

            case 13: {
                com.mbridge.msdk.config.component.common.network.connect.socket.c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.mbridge.msdk.config.component.common.network.connect.socket.c_2) Wwwwwwwwwwww);
                break;
            }

            case 14: {
                com.mbridge.msdk.config.component.info.provider.subprovider.a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.mbridge.msdk.config.component.info.provider.subprovider.a_2) Wwwwwwwwwwww);
                break;
            }

            case 15: {
                // The name is fully qualified because the short name b_2 already refers to the
                // class in this package, which case 0 uses.
                com.mbridge.msdk.config.component.status.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.mbridge.msdk.config.component.status.b_2) Wwwwwwwwwwww);
                break;
            }

            case 16: {
                com.mbridge.msdk.config.component.style.StyleCpt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.mbridge.msdk.config.component.style.StyleCpt) Wwwwwwwwwwww);
                break;
            }

            case 17: {
                com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView) Wwwwwwwwwwww);
                break;
            }

            case 18: {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 scope = (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) Wwwwwwwwwwww;
                // The new m$b is built from the target and a null second argument, and the value
                // the BuildersKt call returns is discarded, so run() does not keep any handle to
                // it.
                kotlinx.coroutines.BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(scope.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, null, null, new com.moloco.sdk.acm.eventprocessing.m$b(scope, null), 3);
                break;
            }

            case 19: {
                J$c$a.a((Wwwwwwwwwwwwwwwwwwwwwwwwwww) Wwwwwwwwwwww);
                break;
            }

            case 20: {
                com.unity3d.services.ads.gmascar.managers.BiddingBaseManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.unity3d.services.ads.gmascar.managers.BiddingBaseManager) Wwwwwwwwwwww);
                break;
            }

            case 21: {
                com.unity3d.services.ads.operation.show.ShowOperationState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.unity3d.services.ads.operation.show.ShowOperationState) Wwwwwwwwwwww);
                break;
            }

            case 22: {
                com.unity3d.services.banners.BannerView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.unity3d.services.banners.BannerView) Wwwwwwwwwwww);
                break;
            }

            case 23: {
                com.unity3d.services.banners.view.ScarBannerContainer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.unity3d.services.banners.view.ScarBannerContainer) Wwwwwwwwwwww);
                break;
            }

            case 24: {
                com.vungle.ads.internal.VungleInitializer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.vungle.ads.internal.VungleInitializer) Wwwwwwwwwwww);
                break;
            }

            case 25: {
                com.vungle.ads.internal.load.BaseAdLoader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.vungle.ads.internal.load.BaseAdLoader) Wwwwwwwwwwww);
                break;
            }

            case 26: {
                com.vungle.ads.internal.cylalix.OMInjector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.vungle.ads.internal.cylalix.OMInjector) Wwwwwwwwwwww);
                break;
            }

            case 27: {
                com.vungle.ads.internal.session.UnclosedAdDetector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.vungle.ads.internal.session.UnclosedAdDetector) Wwwwwwwwwwww);
                break;
            }

            case 28: {
                com.yandex.div.core.view2.Div2View.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.yandex.div.core.view2.Div2View) Wwwwwwwwwwww);
                break;
            }

            // Every index outside 0 to 28, negatives included, ends here, so a wrong index fails
            // at this cast instead of being silently ignored.
            default: {
                com.yandex.div.core.view2.DivVisibilityActionTracker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.yandex.div.core.view2.DivVisibilityActionTracker) Wwwwwwwwwwww);
                break;
            }
        }
    }
}

/*
 * Bundles many small deferred tasks into one Runnable type: each instance pairs a target object
 * with an integer kind, and run() casts the target to the type that kind expects and passes it to
 * one method of that type. Both fields are final and set once in the constructor, and no state is
 * shared between instances, so an instance can be handed to any executor or handler as is. The
 * caller must pair each kind with a target of the matching runtime type, because every branch
 * casts without checking and a mismatch fails with ClassCastException only when run() executes.
 * Only kinds 26 and 27 catch and log errors; every other branch lets exceptions propagate to the
 * thread running the task.
 */
package com.google.android.material.bottomappbar;

import android.content.Context;
import android.view.View;

import com.google.firebase.installations.FirebaseInstallations;
import com.mbridge.msdk.config.component.common.network.connect.socket.c_2;
import com.mbridge.msdk.config.component.info.provider.subprovider.a_2;
import com.mbridge.msdk.config.component.status.b_2;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.moloco.sdk.acm.eventprocessing.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import com.moloco.sdk.acm.eventprocessing.m$b;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.J$c$a;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwww;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.omsdk.OMInjector;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.core.view2.DivVisibilityActionTracker;
import com.yandex.div.core.view2.animations.DivTransitionHandler;

import app.http.Logger;

import io.appmetrica.analytics.impl.A0_2;
import io.appmetrica.analytics.impl.Ob;
import io.appmetrica.analytics.impl.e_2;
import io.appmetrica.analytics.impl.q2_2;
import io.appmetrica.analytics.impl.v1_2;
import io.bidmachine.ads.networks.gam.Wwwwwwwwwwwwwwwwwwww_2;
import io.bidmachine.ads.networks.gam_dynamic.Wwwwwwwwwwwwwwwwww_2;

import kotlinx.coroutines.BuildersKt;

import receivers.ReceiverRegistration;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    /**
     * Selects the branch taken in run(); values 0 to 28 have their own case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int Wwwwwwwwwwww;
    /**
     * The object the chosen branch acts on; its expected type depends on the kind, which is why it
     * is held as Object and cast in run().
     */
    public final Object Wwwwwwwwwww;

    /**
     * The target comes first and the kind second, and neither is validated here, so a wrong
     * pairing only surfaces when run() executes.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object target, int kind) {
        this.Wwwwwwwwwwww = kind;
        this.Wwwwwwwwwww = target;
    }

    // Dispatches to the task selected by the kind passed at construction.
    @Override
    public final void run() {
        // Each case returns right after its single call, so no branch falls through into the next.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                BottomAppBar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((View) this.Wwwwwwwwwww);
                return;
            case 1:
                FirebaseInstallations.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((FirebaseInstallations) this.Wwwwwwwwwww);
                return;
            case 2:
                c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((c_2) this.Wwwwwwwwwww);
                return;
            case 3:
                a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((a_2) this.Wwwwwwwwwww);
                return;
            case 4:
                b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((b_2) this.Wwwwwwwwwww);
                return;
            case 5:
                StyleCpt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((StyleCpt) this.Wwwwwwwwwww);
                return;
            case 6:
                MoreOfferContainerView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MoreOfferContainerView) this.Wwwwwwwwwww);
                return;
            case 7:
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 eventProcessor = (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.Wwwwwwwwwww;
                // Kind 7 does not call the processor directly: it passes the processor's scope
                // field, two nulls, a new m$b block holding the processor, and 3 to BuildersKt,
                // which runs the work.
                BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(eventProcessor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, null, null, new m$b(eventProcessor, null), 3);
                return;
            case 8:
                J$c$a.a((Wwwwwwwwwwwwwwwwwwwwwwwwwww) this.Wwwwwwwwwww);
                return;
            case 9:
                BiddingBaseManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((BiddingBaseManager) this.Wwwwwwwwwww);
                return;
            case 10:
                ShowOperationState.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ShowOperationState) this.Wwwwwwwwwww);
                return;
            case 11:
                BannerView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((BannerView) this.Wwwwwwwwwww);
                return;
            case 12:
                ScarBannerContainer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ScarBannerContainer) this.Wwwwwwwwwww);
                return;
            case 13:
                VungleInitializer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((VungleInitializer) this.Wwwwwwwwwww);
                return;
            case 14:
                BaseAdLoader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((BaseAdLoader) this.Wwwwwwwwwww);
                return;
            case 15:
                OMInjector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((OMInjector) this.Wwwwwwwwwww);
                return;
            case 16:
                UnclosedAdDetector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((UnclosedAdDetector) this.Wwwwwwwwwww);
                return;
            case 17:
                Div2View.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Div2View) this.Wwwwwwwwwww);
                return;
            case 18:
                DivVisibilityActionTracker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DivVisibilityActionTracker) this.Wwwwwwwwwww);
                return;
            case 19:
                DivTransitionHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DivTransitionHandler) this.Wwwwwwwwwww);
                return;
            case 20:
                ((A0_2) this.Wwwwwwwwwww).o();
                return;
            case 21:
                Ob.a((Ob) this.Wwwwwwwwwww);
                return;
            case 22:
                ((e_2) this.Wwwwwwwwwww).a();
                return;
            case 23:
                q2_2.a((q2_2) this.Wwwwwwwwwww);
                return;
            case 24:
                ((v1_2) this.Wwwwwwwwwww).d();
                return;
            case 25:
                // Kind 25 expects an Object[] as the target, not a v1_2 instance, and hands the
                // whole array to the static v1_2.a.
                v1_2.a((Object[]) this.Wwwwwwwwwww);
                return;
            case 26:
                Wwwwwwwwwwwwwwwwwwww_2 adData = (Wwwwwwwwwwwwwwwwwwww_2) this.Wwwwwwwwwww;
                // Kinds 26 and 27 catch every Throwable, Errors included, and report it through
                // Logger.logError, so a failure in these calls never escapes run().
                try {
                    adData.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                    return;
                } catch (Throwable th) {
                    Logger.logError(th);
                    return;
                }
            case 27:
                Wwwwwwwwwwwwwwwwww_2 memoryInfo = (Wwwwwwwwwwwwwwwwww_2) this.Wwwwwwwwwww;
                try {
                    memoryInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                    return;
                } catch (Throwable th2) {
                    Logger.logError(th2);
                    return;
                }
            case 28:
                ReceiverRegistration registration = (ReceiverRegistration) this.Wwwwwwwwwww;
                ((Context) registration.context).unregisterReceiver((io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) registration.receiver);
                return;
            default:
                // Every kind without its own case lands here, so the target must be of this
                // exoplayer type whatever the out-of-range kind value is.
                io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 receiver = (io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.Wwwwwwwwwww;
                // Calls through only when the flag read from the receiver's nested field is true,
                // passing false and 3; when the flag is false, run() returns without doing
                // anything.
                if (receiver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwww) {
                    receiver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwww.Illllllllllllllllllll(false, 3);
                    return;
                }
                return;
        }
    }
}

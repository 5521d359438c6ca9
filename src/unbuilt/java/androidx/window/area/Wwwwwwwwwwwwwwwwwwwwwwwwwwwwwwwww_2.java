/*
 * Runnable that stores one payload object and a mode number and, when run, casts the payload to
 * the type that mode expects and passes it to a method chosen for that mode. Modes 0 to 28 each
 * have a case and any other value goes to the default branch. Most cases are one delegating call,
 * while modes 5, 17 and 19 do a few steps here. The creator must pair each mode with a payload of
 * the matching type, because a mismatch only shows up as a ClassCastException when run executes.
 */
package androidx.window.area;

import android.view.View;

import androidx.core.util.Consumer;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.work.CoroutineWorker;

import com.airbnb.lottie.Www_2;
import com.airbnb.lottie.Wwwww_2;
import com.airbnb.lottie.Wwwwwwww_2;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.b_2;
import com.applovin.impl.sdk.f_2;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.appsflyer.AFLogger;
import com.facebook.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww;
import com.facebook.internal.Wwwwwwwwwwwwww_2;
import com.facebook.internal.Wwwwwwwwwwwwwww_2;
import com.facebook.internal.Wwwwwwwwwwwwwwwwwwww;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.firebase.installations.FirebaseInstallations;
import com.mbridge.msdk.config.component.common.network.connect.socket.c_2;
import com.mbridge.msdk.config.component.info.provider.subprovider.a_2;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;
import com.moloco.sdk.acm.eventprocessing.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
import com.moloco.sdk.acm.eventprocessing.m$b;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable
{
    public final int Wwwwwwwwwwwwww;
    public final Object Wwwwwwwwwwwww;
    
    /**
     * The mode is assigned before the payload, and both fields are final, so an instance takes the
     * same branch every time it runs.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(final Object payload, final int mode) {
        this.Wwwwwwwwwwwwww = mode;
        this.Wwwwwwwwwwwww = payload;
    }
    
    @Override
    public final void run() {
        switch (this.Wwwwwwwwwwwwww) {
            // Listed first but reached only when no numbered case matches, so a mistyped mode
            // lands here and then fails on the cast or the field read unless the payload is the
            // event processor type.
            default: {
                final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww processor = (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww)this.Wwwwwwwwwwwww;
                // The processor is used twice: its field is the first argument, and the processor
                // is also captured by the new m$b.
                BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(processor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, null, null, new m$b(processor, null), 3);
                break;
            }
            case 28: {
                MoreOfferContainerView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MoreOfferContainerView)this.Wwwwwwwwwwwww);
                break;
            }
            case 27: {
                StyleCpt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((StyleCpt)this.Wwwwwwwwwwwww);
                break;
            }
            case 26: {
                com.mbridge.msdk.config.component.status.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.mbridge.msdk.config.component.status.b_2)this.Wwwwwwwwwwwww);
                break;
            }
            case 25: {
                a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((a_2)this.Wwwwwwwwwwwww);
                break;
            }
            case 24: {
                c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((c_2)this.Wwwwwwwwwwwww);
                break;
            }
            case 23: {
                FirebaseInstallations.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((FirebaseInstallations)this.Wwwwwwwwwwwww);
                break;
            }
            case 22: {
                BottomAppBar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((View)this.Wwwwwwwwwwwww);
                break;
            }
            case 21: {
                DefaultAnalyticsCollector.Illllllllllllllllllllllllll((DefaultAnalyticsCollector)this.Wwwwwwwwwwwww);
                break;
            }
            case 20: {
                WorkInitializer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WorkInitializer)this.Wwwwwwwwwwwww);
                break;
            }
            case 19: {
                final Wwwwwwwwwwwwwww_2 pending = (Wwwwwwwwwwwwwww_2)this.Wwwwwwwwwwwww;
                final Wwwwwwwwwwwwww_2 instance = Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                // The flag comes from a static check on one field of the pending object and goes
                // straight to a method on its other field, which must be non-null or this throws
                // NullPointerException.
                final boolean enabled = Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(pending.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                pending.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(enabled);
                break;
            }
            case 18: {
                Wwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((Wwwwwwwwwwwwwwwwwwww)this.Wwwwwwwwwwwww);
                break;
            }
            case 17: {
                final FlushReason flushReason = (FlushReason)this.Wwwwwwwwwwwww;
                // The flush is tried only when the guard's disabled-class set lacks the flushing
                // class; if that class is listed, this case does nothing.
                if (!crashguard.CrashGuard.disabledClasses.contains(Wwwwwwwwwwwwwwwwwwwwwwwww.class)) {
                    try {
                        Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(flushReason);
                    }
                    catch (final Throwable t) {
                        // Any Throwable from the flush, errors included, is handed to the guard
                        // with the class, so it does not propagate out of run to the executing
                        // thread.
                        crashguard.CrashGuard.handleThrowable(Wwwwwwwwwwwwwwwwwwwwwwwww.class, t);
                    }
                    break;
                }
                break;
            }
            // Unlike the cases around it, this calls an instance method on the payload itself
            // instead of passing the payload to a static method.
            case 16: {
                ((Wwwwwwwwwwwwwwwwwwwwwwwwwwwww)this.Wwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                break;
            }
            case 15: {
                AFLogger.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Function1)this.Wwwwwwwwwwwww);
                break;
            }
            case 14: {
                MaxAdPlacer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxAdPlacer)this.Wwwwwwwwwwwww);
                break;
            }
            case 13: {
                MaxNativeAdView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxNativeAdView)this.Wwwwwwwwwwwww);
                break;
            }
            case 12: {
                com.applovin.impl.sdk.network.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.applovin.impl.sdk.network.b_2)this.Wwwwwwwwwwwww);
                break;
            }
            case 11: {
                f_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((f_2)this.Wwwwwwwwwwwww);
                break;
            }
            case 10: {
                b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((b_2)this.Wwwwwwwwwwwww);
                break;
            }
            case 9: {
                MaxFullscreenAdImpl.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxFullscreenAdImpl.b_2)this.Wwwwwwwwwwwww);
                break;
            }
            case 8: {
                MaxFullscreenAdImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxFullscreenAdImpl)this.Wwwwwwwwwwwww);
                break;
            }
            case 7: {
                MessagingServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((CommunicatorMessageImpl)this.Wwwwwwwwwwwww);
                break;
            }
            case 6: {
                AppLovinFullscreenActivity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinFullscreenActivity)this.Wwwwwwwwwwwww);
                break;
            }
            case 5: {
                final Www_2 task = (Www_2)this.Wwwwwwwwwwwww;
                final Wwwww_2 result = task.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                // If the task's result field is null, this case ends without doing anything.
                if (result != null) {
                    final Object value = result.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    // A non-null value is delivered to the listeners. Otherwise the result's other
                    // field goes to the task's own method, without taking the task's lock.
                    if (value != null) {
                        synchronized (task) {
                            // The listeners are copied into a new list under the task's lock and
                            // the copy is iterated, so a listener that adds or removes listeners
                            // inside onResult does not disturb this loop.
                            final Iterator<Wwwwwwww_2> iterator = new ArrayList<Wwwwwwww_2>(task.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).iterator();
                            while (iterator.hasNext()) {
                                iterator.next().onResult(value);
                            }
                            // Returning inside the synchronized block releases the lock and skips
                            // the fallback call below.
                            return;
                        }
                    }
                    task.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(result.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                    break;
                }
                break;
            }
            case 4: {
                CoroutineWorker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((CoroutineWorker)this.Wwwwwwwwwwwww);
                break;
            }
            case 3: {
                ExtensionWindowBackendApi0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Consumer)this.Wwwwwwwwwwwww);
                break;
            }
            case 2: {
                WindowAreaControllerImpl.RearDisplaySessionConsumer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WindowAreaControllerImpl.RearDisplaySessionConsumer)this.Wwwwwwwwwwwww);
                break;
            }
            // Modes 1 and 0 both call static methods on WindowAreaControllerImpl but cast to
            // different session callback types, so a payload built for one mode fails at the cast
            // under the other unless it implements both.
            case 1: {
                WindowAreaControllerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WindowAreaSessionCallback)this.Wwwwwwwwwwwww);
                break;
            }
            case 0: {
                WindowAreaControllerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WindowAreaPresentationSessionCallback)this.Wwwwwwwwwwwww);
                break;
            }
        }
    }
}

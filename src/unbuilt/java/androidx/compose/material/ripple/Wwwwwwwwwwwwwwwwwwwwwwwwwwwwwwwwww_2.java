/*
 * Packs one deferred action into a Runnable: the constructor stores a selector number and a single
 * target object, and run() switches on the selector. Each branch casts the object to the type it
 * expects and either hands it to a static method on that type or does the work inline. The inline
 * branches deliver a Lottie task's stored result to its listeners, pass an event to a static
 * playback listener, forward a converted value to a receiver, and guard an app-events flush with a
 * crash-tracking set. The selector and object must agree, because a mismatched pair throws
 * ClassCastException when run() executes, not when the instance is built.
 */
package androidx.compose.material.ripple;

import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.util.Consumer;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.room.RoomTrackingLiveData;
import androidx.room.RoomTrackingLiveData$observer$1;
import androidx.webkit.WebViewCompat;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.area.WindowAreaPresentationSessionCallback;
import androidx.window.area.WindowAreaSessionCallback;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.work.CoroutineWorker;

import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.communicator.CommunicatorMessageImpl;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.sdk.b_2;
import com.applovin.impl.sdk.f_2;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.appsflyer.AFLogger;
import com.tormelin.novel.reader4.tts.NativeTtsPlaybackService;
import com.facebook.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import com.facebook.appevents.FlushReason;
import com.facebook.internal.Wwwwwwwwwwwwww_2;
import com.facebook.internal.Wwwwwwwwwwwwwww_2;
import com.facebook.internal.Wwwwwwwwwwwwwwwwwww;
import com.facebook.internal.Wwwwwwwwwwwwwwwwwwww_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

import crashguard.CrashGuard;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import logging.LottieLogger;

import playback.PlaybackListener;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
    /**
     * Selector read by run(); it is final, so one instance performs the same branch every time it
     * runs.
     */
    public final int Wwwwwwwwwwww;
    /**
     * Target of the action; its runtime type must match the cast in the branch that the selector
     * picks.
     */
    public final Object Wwwwwwwwwww;

    /**
     * Arguments come object first, then selector, the reverse of the field order; for example
     * (collector, 3) schedules the media3 analytics collector's call.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object obj, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = obj;
    }

    @Override
    public final void run() {
        // Every branch returns after its work, so nothing falls through; a selector outside 0 to
        // 28, negatives included, lands in default.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                RippleHostView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((RippleHostView) this.Wwwwwwwwwww);
                return;
            case 1:
                TextInputServiceAndroid.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((TextInputServiceAndroid) this.Wwwwwwwwwww);
                return;
            case 2:
                Carousel.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Carousel) this.Wwwwwwwwwww);
                return;
            case 3:
                DefaultAnalyticsCollector.Kkkkkkkkkkkkkkk((DefaultAnalyticsCollector) this.Wwwwwwwwwww);
                return;
            case 4:
                AdsMediaSource.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AdsMediaSource) this.Wwwwwwwwwww);
                return;
            case 5:
                RoomTrackingLiveData$observer$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((RoomTrackingLiveData) this.Wwwwwwwwwww);
                return;
            case 6:
                WebViewCompat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WebViewCompat.WebViewStartUpCallback) this.Wwwwwwwwwww);
                return;
            case 7:
                WindowAreaControllerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WindowAreaPresentationSessionCallback) this.Wwwwwwwwwww);
                return;
            case 8:
                WindowAreaControllerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WindowAreaSessionCallback) this.Wwwwwwwwwww);
                return;
            case 9:
                WindowAreaControllerImpl.RearDisplaySessionConsumer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WindowAreaControllerImpl.RearDisplaySessionConsumer) this.Wwwwwwwwwww);
                return;
            case 10:
                ExtensionWindowBackendApi0.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Consumer) this.Wwwwwwwwwww);
                return;
            case 11:
                CoroutineWorker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((CoroutineWorker) this.Wwwwwwwwwww);
                return;
            case 12:
                // Branch 12 reads the task's stored result; if none is set yet the branch returns
                // without notifying anyone.
                LottieTask task = (LottieTask) this.Wwwwwwwwwww;
                LottieResult result = task.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                if (result != null) {
                    // A non-null value counts as success, and the exception field is read only
                    // when the value is null, so a result holding both reports success.
                    Object value = result.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    int i = 0;
                    if (value != null) {
                        // The listener list is copied under the task's lock, so listeners added or
                        // removed during onResult do not disturb this loop; the callbacks
                        // themselves also run while the lock is held.
                        synchronized (task) {
                            ArrayList successListeners = new ArrayList(task.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                            int size = successListeners.size();
                            while (i < size) {
                                Object listener = successListeners.get(i);
                                // The index is advanced before the call; the failure loop reuses i
                                // and starts from zero because this path returns before reaching
                                // it.
                                i++;
                                ((LottieListener) listener).onResult(value);
                            }
                        }
                        return;
                    }
                    Throwable exception = result.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    synchronized (task) {
                        // Failure listeners get the same snapshot treatment; when the snapshot is
                        // empty the exception is only logged as a warning and no listener receives
                        // it.
                        ArrayList failureListeners = new ArrayList(task.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                        if (failureListeners.isEmpty()) {
                            LottieLogger.warning("Lottie encountered an error but no failure listener was added:", exception);
                            return;
                        }
                        int failureCount = failureListeners.size();
                        while (i < failureCount) {
                            Object failureListener = failureListeners.get(i);
                            i++;
                            ((LottieListener) failureListener).onResult(exception);
                        }
                        return;
                    }
                }
                return;
            case 13:
                AppLovinFullscreenActivity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AppLovinFullscreenActivity) this.Wwwwwwwwwww);
                return;
            case 14:
                MessagingServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((CommunicatorMessageImpl) this.Wwwwwwwwwww);
                return;
            case 15:
                MaxFullscreenAdImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxFullscreenAdImpl) this.Wwwwwwwwwww);
                return;
            case 16:
                MaxFullscreenAdImpl.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxFullscreenAdImpl.b_2) this.Wwwwwwwwwww);
                return;
            case 17:
                b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((b_2) this.Wwwwwwwwwww);
                return;
            case 18:
                f_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((f_2) this.Wwwwwwwwwww);
                return;
            case 19:
                com.applovin.impl.sdk.network.b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.applovin.impl.sdk.network.b_2) this.Wwwwwwwwwww);
                return;
            case 20:
                MaxNativeAdView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxNativeAdView) this.Wwwwwwwwwww);
                return;
            case 21:
                MaxAdPlacer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((MaxAdPlacer) this.Wwwwwwwwwww);
                return;
            case 22:
                AFLogger.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Function1) this.Wwwwwwwwwww);
                return;
            case 23:
                Object event = this.Wwwwwwwwwww;
                // Branch 23 reads the static listener once into a local, so a reset to null
                // between the check and the call cannot cause a NullPointerException; with no
                // listener set, the event is dropped.
                PlaybackListener playbackListener = NativeTtsPlaybackService.playbackListener;
                if (playbackListener != null) {
                    playbackListener.onEvent(event);
                }
                return;
            case 24:
                ((Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.Wwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            case 25:
                FlushReason reason = (FlushReason) this.Wwwwwwwwwww;
                // Skip the flush while the app-events class is marked as crashing
                if (!CrashGuard.crashingClasses.contains(com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.class)) {
                    // Any Throwable from the flush, errors included, is caught and passed to
                    // CrashGuard.handleThrowable with the app-events class, so run() does not
                    // rethrow it.
                    try {
                        com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(reason);
                    } catch (Throwable flushError) {
                        CrashGuard.handleThrowable(com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwwww.class, flushError);
                    }
                }
                return;
            case 26:
                Wwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((Wwwwwwwwwwwwwwwwwwww_2) this.Wwwwwwwwwww);
                return;
            case 27:
                // Branch 27 converts the owner's stored value through a static method on the
                // companion type and passes the converted result to the owner's receiver field.
                Wwwwwwwwwwwwwww_2 owner = (Wwwwwwwwwwwwwww_2) this.Wwwwwwwwwww;
                Wwwwwwwwwwwwwwwwwww receiver = owner.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                Wwwwwwwwwwwwww_2 companion = Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                receiver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(owner.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww));
                return;
            case 28:
                WorkInitializer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WorkInitializer) this.Wwwwwwwwwww);
                return;
            default:
                // The default branch expects the exoplayer2 analytics collector, a different class
                // from the media3 collector that branch 3 uses, hence the fully qualified name.
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.Illllllllllllllllllllllllll((com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector) this.Wwwwwwwwwww);
                return;
        }
    }
}

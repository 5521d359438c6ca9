/*
 * Lets one small object stand in for many single-method callbacks from the Android, Firebase,
 * ExoPlayer, Gson and ad SDK interfaces it implements. Each instance keeps its delegate and kind
 * fixed from construction. Methods that serve several call sites switch on kind, cast delegate to
 * the type that branch expects, hand delegate and arguments to a static handler, and return its
 * result. Methods with a single target ignore kind. A kind and delegate that do not match fail
 * only when the callback fires, with a ClassCastException from the cast.
 */
package com.applovin.impl.sdk.ad

import android.app.usage.UsageStatsManager
import android.view.Display
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.applovin.impl.i5
import com.applovin.impl.sdk.d_2
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.RandomTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.mbridge.msdk.config.component.vc.VCCpt
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.services.core.webview.WebView
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.ui.AdActivity
import com.yandex.div.core.view2.divs.widgets.DivPagerView
import com.yandex.div.internal.widget.indicator.PagerIndicatorView
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.impl.H2_2
import io.appmetrica.analytics.impl.p2_2
import java.lang.reflect.Constructor
import java.util.concurrent.CountDownLatch

// Forwards each callback to the static handler selected by kind, passing the held delegate.
class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(private val delegate: Any, private val kind: Int) :
    Function<Any?, Any?>, com.applovin.impl.sdk.c_2.b_2, SynchronizationGuard.CriticalSection<Any?>,
    BinarySearchSeeker.SeekTimestampConverter, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    VideoFrameReleaseHelper.DisplayHelper.Listener, AccessibilityViewCommand, Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, Transformer<Any?, Any?>, ObjectConstructor<Any?>,
    com.mbridge.msdk.config.activity.backdispatcher.b_2,
    ActivityResultCallback<ActivityResult>, OnApplyWindowInsetsListener, OnSuccessListener<AppSetIdInfo?>,
    DivPagerView.OnItemsUpdatedCallback, FunctionWithThrowable<Any?, Any?> {

    /**
     * Ignores kind. The delegate must be a PagerIndicatorView, or the cast throws.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        PagerIndicatorView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(delegate as PagerIndicatorView)
    }

    /**
     * One body answers every implemented interface whose method is apply(Any?). Only kinds 0 and
     * 18 are matched explicitly. For example, kind 5 with a p2_2 delegate reaches H2_2's handler,
     * while kind 5 with any other delegate throws on the cast.
     */
    override fun apply(input: Any?): Any? {
        when (kind) {
            0 -> return b_2.Wwwwwwwwwwwww(
                delegate as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
                input as i5?
            )

            // The input is cast to a nullable type, so a null input passes the cast and reaches
            // the handler.
            18 -> return EventGDTLogger.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                delegate as EventGDTLogger,
                input as SessionEvent?
            )

            else -> return H2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                delegate as p2_2,
                input as UsageStatsManager?
            )
        }
    }

    /**
     * Takes no arguments and ignores kind. Only the VCCpt delegate is passed on.
     */
    override fun a() {
        VCCpt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(delegate as VCCpt)
    }

    /**
     * Kind 19 treats the delegate as a Constructor, and every other kind treats it as a Class. The
     * delegate's runtime type must therefore agree with the kind chosen at creation.
     */
    override fun construct(): Any? {
        when (kind) {
            19 -> return ConstructorConstructor.Wwwwwwwwwwwwwwww(
                delegate as Constructor<*>
            )

            else -> return ConstructorConstructor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                delegate as Class<*>
            )
        }
    }

    /**
     * Ignores kind. The delegate must be a RandomTrackSelection.Factory, and the definition is
     * forwarded as received.
     */
    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection {
        return RandomTrackSelection.Factory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            delegate as RandomTrackSelection.Factory,
            definition
        )
    }

    /**
     * Kinds 2 and 3 call the store methods directly and return their results. Kind 4 goes through
     * Uploader's static handler, and every other kind treats the delegate as a WorkInitializer.
     */
    override fun execute(): Any? {
        when (kind) {
            2 -> return (delegate as EventStore).cleanUp()
            3 -> return (delegate as ClientHealthMetricsStore).loadClientMetrics()
            4 -> return Uploader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(delegate as Uploader)
            else -> return WorkInitializer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(delegate as WorkInitializer)
        }
    }

    /**
     * Kind 10 routes to the native-component proxy. Any other kind casts the delegate to
     * CrashlyticsRemoteConfigListener and calls RemoteConfigDeferredProxy's handler. The provider
     * is passed through in both cases, and nothing is returned.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            10 -> CrashlyticsNativeComponentDeferredProxy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                delegate as CrashlyticsNativeComponentDeferredProxy,
                provider
            )

            else -> RemoteConfigDeferredProxy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                delegate as CrashlyticsRemoteConfigListener,
                provider
            )
        }
    }

    /**
     * Kind 22 treats the delegate as an MraidActivity and any other kind as a VastActivity. Both
     * branches end by calling a method on a controller read from that activity.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            22 -> {
                val activity: MraidActivity =
                    delegate as MraidActivity
                val activityResult: ActivityResult = result
                val inlineInstallController =
                    activity.Wwwwwww
                activityResult.getResultCode()
                // The !! throws a NullPointerException if the activity's controller field is still
                // null when the result arrives.
                inlineInstallController!!.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                return
            }

            else -> {
                val activity: VastActivity =
                    delegate as VastActivity
                val activityResult: ActivityResult = result
                VastActivity.Wwwwwwwww
                // Logs the result code and then the result's intent data under the VastActivity
                // tag, before notifying the controller.
                val logger = MolocoLogger
                val TAG: String = "VastActivity"
                logger.info(
                    TAG,
                    "Activity result received: resultCode=" + activityResult.getResultCode()
                )
                logger.info(
                    TAG,
                    "Activity result received: resultData=" + activityResult.getData()
                )
                val inlineInstallController2 =
                    activity.Wwwwwwwwww
                activityResult.getResultCode()
                // As in the other branch, a null controller field makes !! throw instead of
                // silently skipping the call.
                inlineInstallController2!!.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                return
            }
        }
    }

    /**
     * Kinds 24 and 25 choose the web view handlers, and any other kind treats the delegate as an
     * AdActivity. Whatever insets the handler returns become the listener's result, and that
     * result is what the view system continues with.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            24 -> return AndroidWebViewContainer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                delegate as AndroidWebViewContainer,
                v,
                insets
            )

            25 -> return WebView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                delegate as WebView,
                v,
                insets
            )

            else -> return AdActivity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                delegate as AdActivity,
                v,
                insets
            )
        }
    }

    /**
     * Ignores kind. The display may be null and is forwarded as received.
     */
    override fun onDefaultDisplayChanged(display: Display?) {
        VideoFrameReleaseHelper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(delegate as VideoFrameReleaseHelper, display)
    }

    /**
     * Forwards the nullable value to d_2's handler, with the delegate cast to d_2.
     */
    override fun a(value: com.applovin.impl.sdk.c_2.a_2?) {
        d_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(delegate as d_2, value)
    }

    /**
     * Success listener for an AppSetIdInfo task. The nullable result goes to AndroidPlatform's
     * handler as received.
     */
    override fun onSuccess(appSetIdInfo: AppSetIdInfo?) {
        AndroidPlatform.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            delegate as AndroidPlatform,
            appSetIdInfo
        )
    }

    /**
     * The accessibility command's success flag is whatever the handler returns. The arguments may
     * be null.
     */
    override fun perform(
        view: View,
        arguments: AccessibilityViewCommand.CommandArguments?
    ): Boolean {
        return BottomSheetDragHandleView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            delegate as BottomSheetDragHandleView,
            view,
            arguments
        )
    }

    /**
     * This then receives a plain result, not a Task. The cast to Task<Any?> is unchecked because
     * of erasure, so a Task of another element type is not caught here. It only surfaces later,
     * when its result is used as Any?.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> {
        return ConfigFetchHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            delegate as ConfigFetchHandler.FetchResponse,
            result as ConfigContainer?
        ) as Task<Any?>
    }

    /**
     * Ignores kind. The FLAC stream metadata converts a time in microseconds to a sample number;
     * for example, at 44100 Hz, 500000 µs gives sample 22050.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        return (delegate as FlacStreamMetadata)
            .getSampleNumber(timeUs)
    }

    /**
     * Overload resolution separates this then, which receives the completed Task, from the one
     * above that receives a bare result. Kinds 12 to 15 pick Crashlytics handlers.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            12 -> {
                return SessionReportingCoordinator.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    delegate as SessionReportingCoordinator,
                    task
                )
            }

            13 -> {
                // For kind 13 the delegate is a CountDownLatch, which the handler receives
                // together with the completed task.
                return Utils.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(delegate as CountDownLatch, task)
            }

            14 -> {
                // Kinds 14 and 15 reach two different CrashlyticsWorker handlers, one given a
                // Runnable delegate and one a SuccessContinuation.
                return CrashlyticsWorker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(delegate as Runnable, task)
            }

            15 -> {
                return CrashlyticsWorker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    delegate as SuccessContinuation<*, *>,
                    task
                )
            }

            else -> {
                // Every other kind treats the delegate as a Task and passes it, together with the
                // incoming task, to FirebaseRemoteConfig's handler.
                return FirebaseRemoteConfig.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    delegate as Task<*>,
                    task
                )
            }
        }
    }
}

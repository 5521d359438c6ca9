/*
 * Bundles many unrelated single-method callbacks into one class. Each instance holds an integer
 * kind and one untyped target object. Most callbacks cast that target to the type they expect and
 * hand it, with their own arguments, to a static method of that type. Callbacks that serve several
 * targets choose a branch by the kind value, and any unlisted number falls to the else arm. The
 * caller must pair the kind with a target of the matching type, because a mismatch shows up only
 * as a ClassCastException when the callback fires.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import payload.Payload
import payload.PayloadConsumer

import android.view.Display
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand

import com.google.android.datatransport.Transformer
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
import com.mbridge.msdk.config.activity.backdispatcher.b_2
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

import stats.EventTime
import stats.StatsCollector
import stats.StatsListener

import io.bidmachine.media3.common.PlaybackException
import io.bidmachine.media3.container.Wwwwwwwwwwwww_2
import io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

import java.io.IOException
import java.lang.reflect.Constructor
import java.util.concurrent.CountDownLatch

import load.LoadData
import load.LoadInfo

import output.Output
import output.OutputWriter

/**
 * Shared callback object: [Wwwwwwwwwwwww] selects which target call is made
 * with the captured [Wwwwwwwwwwww].
 */
class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
    delegate: Any?,
    kind: Int,
) : SynchronizationGuard.CriticalSection<Any?>,
    BinarySearchSeeker.SeekTimestampConverter,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    VideoFrameReleaseHelper.DisplayHelper.Listener,
    AccessibilityViewCommand,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    ObjectConstructor<Any?>,
    b_2,
    ActivityResultCallback<ActivityResult>,
    OnApplyWindowInsetsListener,
    OnSuccessListener<AppSetIdInfo>,
    DivPagerView.OnItemsUpdatedCallback,
    PayloadConsumer,
    Wwwwwwwwwwwww_2<StatsListener> {

    /**
     * Branch selector read by construct, execute, handle, invoke, onActivityResult,
     * onApplyWindowInsets and then(Task); the other callbacks ignore it. The values tested are 0,
     * 6, 8 to 11, 15, 18, 20, 21, 25 and 26, and any other value takes the else branch of
     * whichever callback runs.
     */
    @JvmField
    val Wwwwwwwwwwwww: Int = kind

    /**
     * Target of every callback and fixed for the object's life. Its runtime type must match what
     * the chosen branch casts to, or the cast throws at call time rather than at construction.
     */
    @JvmField
    val Wwwwwwwwwwww: Any? = delegate

    /**
     * Accepts an EventTime only to fit this call shape; the value is dropped and never stored.
     */
    constructor(
        eventTime: EventTime?,
        delegate: Any?,
        kind: Int,
    ) : this(delegate, kind)

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        PagerIndicatorView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww as PagerIndicatorView)
    }

    override fun consume(time: Long, payload: Payload) {
        // The target must be an object whose own Wwwwwwwwwwww field holds the Output array; time
        // and payload pass through unchanged to the writer.
        OutputWriter.write(
            time,
            payload,
            (Wwwwwwwwwwww as io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwww as Array<Output>,
        )
    }

    override fun a() {
        // The interface method takes no input, so the target is the only argument given to the
        // VCCpt helper.
        VCCpt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww as VCCpt)
    }

    /**
     * Both the target and the incoming event are cast, so an argument that is not a SessionEvent
     * throws before the logger helper runs.
     */
    override fun apply(sessionEvent: Any?): Any? =
        EventGDTLogger.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww as EventGDTLogger, sessionEvent as SessionEvent)

    /**
     * Kind 15 treats the target as a Constructor and every other kind treats it as a Class. A
     * Constructor target paired with, say, kind 14 fails its cast.
     */
    override fun construct(): Any? =
        when (Wwwwwwwwwwwww) {
            15 -> ConstructorConstructor.Wwwwwwwwwwwwwwww(Wwwwwwwwwwww as Constructor<*>)
            else -> ConstructorConstructor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww as Class<*>)
        }

    override fun createAdaptiveTrackSelection(definition: ExoTrackSelection.Definition): ExoTrackSelection =
        RandomTrackSelection.Factory.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwww as RandomTrackSelection.Factory,
            definition,
        )

    /**
     * Kind 0 routes to Uploader and every other kind routes to WorkInitializer, so one
     * critical-section body serves both.
     */
    override fun execute(): Any? =
        when (Wwwwwwwwwwwww) {
            0 -> Uploader.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww as Uploader)
            else -> WorkInitializer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww as WorkInitializer)
        }

    override fun handle(deferredProvider: Provider<Any?>) {
        // Kind 6 passes the provider to the native-component proxy helper. Otherwise the target
        // must be a CrashlyticsRemoteConfigListener, even though the helper called belongs to
        // RemoteConfigDeferredProxy.
        when (Wwwwwwwwwwwww) {
            6 -> CrashlyticsNativeComponentDeferredProxy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                Wwwwwwwwwwww as CrashlyticsNativeComponentDeferredProxy,
                deferredProvider,
            )
            else -> RemoteConfigDeferredProxy.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                Wwwwwwwwwwww as CrashlyticsRemoteConfigListener,
                deferredProvider,
            )
        }
    }

    /**
     * Every branch casts the listener to StatsCollector, so any other StatsListener throws
     * whatever the kind.
     */
    override fun invoke(listener: StatsListener) {
        when (Wwwwwwwwwwwww) {
            25 -> {
                val collector = listener as StatsCollector
                // Kind 25 copies the type of the captured LoadData into the collector as its last
                // load error type.
                collector.lastLoadErrorType = (Wwwwwwwwwwww as LoadData).type
            }
            26 -> {
                val collector = listener as StatsCollector
                val count = collector.countTotal
                val counters = Wwwwwwwwwwww as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
                // Adds two counts from the captured object to two running totals. For example, a
                // countTotal of 4 and a count of 3 give 7.
                collector.countTotal = count + counters.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
                collector.extraCountTotal += counters.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            }
            else -> (listener as StatsCollector).playbackError = Wwwwwwwwwwww as PlaybackException
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val target = Wwwwwwwwwwww
        // Kind 18 expects an MraidActivity and calls a method on its controller. The else arm
        // expects a VastActivity, logs the result code and data, then makes the same call on its
        // own controller.
        when (Wwwwwwwwwwwww) {
            18 -> {
                val controller = (target as MraidActivity).Wwwwwwww
                result.resultCode
                controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            }
            else -> {
                VastActivity.Wwwwwwwwww
                MolocoLogger.info("VastActivity", "Activity result received: resultCode=" + result.resultCode)
                MolocoLogger.info("VastActivity", "Activity result received: resultData=" + result.data)
                val controller = (target as VastActivity).Wwwwwwwwwww
                result.resultCode
                controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            }
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        when (Wwwwwwwwwwwww) {
            20 -> AndroidWebViewContainer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                Wwwwwwwwwwww as AndroidWebViewContainer,
                view,
                insets,
            )
            21 -> WebView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww as WebView, view, insets)
            else -> AdActivity.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww as AdActivity, view, insets)
        }

    override fun onDefaultDisplayChanged(display: Display?) {
        // The display may be null and is forwarded as is.
        VideoFrameReleaseHelper.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww as VideoFrameReleaseHelper, display)
    }

    override fun onSuccess(appSetIdInfo: AppSetIdInfo) {
        AndroidPlatform.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww as AndroidPlatform, appSetIdInfo)
    }

    /**
     * The helper's Boolean is returned directly as the command result.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean =
        BottomSheetDragHandleView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwww as BottomSheetDragHandleView,
            view,
            arguments,
        )

    /**
     * The kind is not consulted: the target is always cast to FetchResponse, and the argument must
     * be a ConfigContainer.
     */
    override fun then(container: Any?): Task<Any?> =
        ConfigFetchHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            Wwwwwwwwwwww as ConfigFetchHandler.FetchResponse,
            container as ConfigContainer,
        )

    /**
     * Converts a microsecond timestamp into a sample number using the FLAC metadata held as the
     * target.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long =
        (Wwwwwwwwwwww as FlacStreamMetadata).getSampleNumber(timeUs)

    /**
     * Only loadData is kept, and the kind is fixed at 25, so the object serves the listener branch
     * that records a load error type. The event time, load info, error and flag are discarded.
     */
    constructor(
        eventTime: EventTime?,
        loadInfo: LoadInfo?,
        loadData: LoadData?,
        error: IOException?,
        flag: Boolean,
    ) : this(loadData, 25)

    override fun then(task: Task<Any?>): Any? =
        when (Wwwwwwwwwwwww) {
            8 -> SessionReportingCoordinator.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                Wwwwwwwwwwww as SessionReportingCoordinator,
                task,
            )
            9 -> Utils.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww as CountDownLatch, task)
            10 -> CrashlyticsWorker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww as Runnable, task)
            11 -> CrashlyticsWorker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww as SuccessContinuation<*, *>, task)
            else -> FirebaseRemoteConfig.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwww as Task<*>, task)
        }
}

/*
 * Wraps one deferred call in a Runnable: the integer code picks one of 29 numbered branches, or a
 * final branch for any other value, and the four untyped arguments are cast back to the types that
 * branch needs. Most branches pass the casts straight to a static method on another class, often
 * in a different order from the fields. Three branches hold their own logic. Code 0 builds an
 * MRAID ad view from a wrapper, code 3 runs a click-event prediction and stores it, and the final
 * branch opens a click URL after reading its bmcp options. Callers must store values whose runtime
 * types match the chosen code, or run throws on the first failing cast.
 */
package ads.task

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.PreloadException

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.adview.a_2
import com.applovin.impl.d2_2
import com.applovin.impl.e2_2
import com.applovin.impl.f1_2
import com.applovin.impl.i_2
import com.applovin.impl.j_2
import com.applovin.impl.k0_2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.n2_2
import com.applovin.impl.r1_2
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.sdk.c_2
import com.applovin.impl.sdk.k_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.t2_2
import com.applovin.sdk.AppLovinAd
import com.appsflyer.internal.AFd1zSDK
import com.appsflyer.internal.AFj1sSDK
import com.facebook.Wwwwwwwwwwwwwwwwww_2
import com.facebook.appevents.ml.ModelManager
import com.facebook.internal.Kkkkkkkkkkkkkkkkkkkkk
import com.facebook.internal.Wwwwwww_2
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.ump.FormError
import com.google.common.base.Predicate
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`

import guard.CrashGuard

import io.privonor.core.net.cb
import io.privonor.sdk.PlaytimeInitialisationListener
import io.privonor.sdk.PlaytimeParams
import io.privonor.sdk.internal.m
import io.appmetrica.analytics.impl.H0_2
import io.appmetrica.analytics.impl.N0_2
import io.appmetrica.analytics.plugins.PluginErrorDetails
import io.bidmachine.iab.mraid.MraidAdView
import io.bidmachine.iab.mraid.MraidPlacementType
import io.bidmachine.rendering.measurer.HtmlMeasurer
import io.bidmachine.rendering.measurer.Measurer
import io.bidmachine.rendering.model.Wwwwwwww_2
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwww
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwwww
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww

import model.ModelRunner

import mraid.MraidViewListener

import prediction.ClickEventListener
import prediction.FeatureExtractor
import prediction.PredictionStore

import result.ResultRunnable

import java.io.File
import java.util.Locale
import java.util.concurrent.Executors

import org.json.JSONObject

/**
 * Holds a code and four untyped arguments with no checks at construction, so a mismatched type
 * only shows up when run casts it.
 */
class DispatchTask : Runnable {
    /**
     * Selects the branch in run: values 0 to 28 each have their own branch and every other value
     * falls to the last branch.
     */
    val code: Int
    /**
     * In most branches arg0 is the receiver object passed first to the target static method; in a
     * few, such as codes 14 and 25, it is passed elsewhere or is a plain argument.
     */
    val arg0: Any?
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?

    constructor(
        code: Int,
        arg2: String?,
        arg0: Any?,
        arg1: Any?,
        arg3: Any?
    ) {
        // Parameter order differs from field order: the second parameter is a String that lands in
        // arg2, so callers must match by name rather than by position.
        this.code = code
        this.arg0 = arg0
        this.arg2 = arg2
        this.arg1 = arg1
        this.arg3 = arg3
    }

    constructor(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        code: Int
    ) {
        // Takes the four arguments in field order with the code last, and types none of them.
        this.code = code
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    constructor(
        arg0: Any?,
        arg2: String?,
        arg3: String?,
        arg1: Any?,
        code: Int
    ) {
        // Types arg2 and arg3 as String; arg1 comes last among the arguments but still lands in
        // its own field.
        this.code = code
        this.arg0 = arg0
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg1 = arg1
    }


    constructor(
        arg2: String?,
        arg0: k_2?,
        arg1: ImageView?,
        arg3: Uri?
    ) {
        // Fixes code to 18, so run forwards these values to ImageViewUtils in the order arg2,
        // arg0, arg1, arg3, which matches this constructor's parameter order.
        this.code = 18
        this.arg2 = arg2
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg3 = arg3
    }

    // Runs the deferred call selected by code with the captured arguments.
    override fun run() {
        // Each branch casts fields back to the types its target expects. A nullable cast lets null
        // through to the callee, while a non-null cast throws if the field is null or of another
        // type.
        when (code) {
            0 -> {
                // This cast is non-null and sits outside the try, so a missing or wrong wrapper
                // throws from run instead of being reported through onHtmlError.
                val wrapper = arg0 as MraidAdWrapper
                val placementType = arg1 as MraidPlacementType?
                val adSpaceId = arg2 as String?
                val markup = arg3 as String?
                try {
                    val context = wrapper.context
                    // When the measurer is null the view is still built, and only the
                    // onViewCreated call is skipped.
                    val measurer: Measurer? = wrapper.measurer as HtmlMeasurer?
                    val features = wrapper.getFeatures()
                    val renderListener = wrapper.renderListener
                    val eventHandler = wrapper.eventHandler
                    // The constant 1000L, the null fourth argument and the trailing 2 given to the
                    // listener are passed through unchanged; the listener gets the same wrapper,
                    // render listener, event handler and measurer read above.
                    val adView = MraidAdView(
                        context,
                        placementType,
                        adSpaceId,
                        null,
                        features,
                        1000L,
                        MraidViewListener(
                            wrapper,
                            renderListener,
                            eventHandler,
                            measurer,
                            2
                        )
                    )
                    // Markup is loaded before the measurer sees the webView and before the wrapper
                    // stores the view, so a throw here leaves wrapper.adView as it was.
                    adView.Wwwwwwwwwwwwwwwwwwwwwwwwwww(markup)
                    measurer?.onViewCreated(adView.webView)
                    wrapper.adView = adView
                } catch (throwable: Throwable) {
                    // Any Throwable from building or loading is logged through the static helper
                    // and turned into an HTML error on the wrapper, with "Unknown error" when the
                    // throwable has no message.
                    Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(throwable)
                    val message = throwable.message
                    wrapper.onHtmlError(Wwwwwwww_2(message ?: "Unknown error"))
                }
            }


            1 -> {
                // Forwards the four arguments in field order; every cast is nullable, so null
                // values reach the callee.
                m.a(
                    arg0 as Context?,
                    arg1 as PlaytimeParams?,
                    arg2 as PlaytimeInitialisationListener?,
                    arg3 as cb?
                )
            }


            2 -> {
                // Same pattern as code 1, with the JSONObject taken from arg3.
                InMobiSdk.a(
                    arg0 as Context?,
                    arg1 as SdkInitializationListener?,
                    arg2 as String?,
                    arg3 as JSONObject?
                )
            }

            3 -> {
                // All four casts are non-null and run before the CrashGuard check and outside the
                // try, so a null argument throws from run itself.
                val adData = arg0 as JSONObject
                val lang = arg2 as String
                val listener = arg1 as ClickEventListener
                val token = arg3 as String

                // When ClickEventListener is in CrashGuard's disabled set the whole prediction is
                // skipped, including the save to PredictionStore.
                if (CrashGuard.disabledClasses.contains(ClickEventListener::class.java)) return

                try {
                    // A null lookup result turns into a thrown NullPointerException, which the
                    // Exception catch below swallows without saving anything.
                    val requiredKeys = Kkkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwww(
                        Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                    )
                    val eventKeys = requiredKeys?.lowercase(Locale.getDefault())
                        ?: throw NullPointerException("null cannot be cast to non-null type java.lang.String")

                    // Features are extracted before the null check, and buildText still runs when
                    // that extraction yields null.
                    val featureVector = FeatureExtractor.extractFeatures(
                        eventKeys, adData
                    )

                    val usedKeys = FeatureExtractor.buildText(
                        lang, listener.viewText, eventKeys
                    )

                    // A null feature vector ends the branch with no prediction stored.
                    if (featureVector == null) return

                    ModelRunner.INSTANCE
                    // The model gets a one-row batch, one feature vector and one text, so
                    // outputs[0] is the label for that row; a null result returns without saving.
                    val outputs = ModelRunner.predict(
                        ModelManager.Task.MTML_APP_EVENT_PREDICTION, arrayOf(featureVector), arrayOf(usedKeys)
                    ) ?: return

                    val prediction = outputs[0]
                    // Every non-null label is saved under the token, "other" included; only labels
                    // other than "other" go on to handlePrediction with the same lang and feature
                    // vector.
                    PredictionStore.save(token, prediction)
                    if (prediction != "other") {
                        ClickEventListener.processedEvents
                        FeatureExtractor.handlePrediction(
                            prediction, lang, featureVector
                        )
                    }
                } catch (e: Exception) {
                    // Prediction failures are ignored.
                } catch (t: Throwable) {
                    // Exceptions are dropped by the catch above, so only throwables that are not
                    // Exceptions, such as Errors, reach CrashGuard, tagged with
                    // ClickEventListener.
                    CrashGuard.handleThrowable(
                        ClickEventListener::class.java, t
                    )
                }
            }


            4 -> {
                // Passes the scheduler as receiver, then the three nullable arguments in field
                // order.
                DefaultScheduler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    arg0 as DefaultScheduler,
                    arg1 as TransportContext?,
                    arg2 as TransportScheduleCallback?,
                    arg3 as EventInternal?
                )
            }


            5 -> {
                // Codes 5 and 6 call two different static methods with the same manager, predicate
                // and exception slots; code 5 expects a MediaItem in arg1 and code 6 a
                // MediaSource.
                BasePreloadManager.Wwwwwwwwwwwwwwwwwwwwwwwwww(
                    arg0 as BasePreloadManager<*>,
                    arg1 as MediaItem?,
                    arg2 as Predicate<*>?,
                    arg3 as PreloadException?
                )
            }


            6 -> {
                BasePreloadManager.Wwwwwwwwwwwwwwwwwwwwwwwww(
                    arg0 as BasePreloadManager<*>,
                    arg1 as MediaSource?,
                    arg2 as Predicate<*>?,
                    arg3 as PreloadException?
                )
            }


            7 -> {
                // The String in arg2 is passed before arg1, so the call order is arg0, arg2, arg1,
                // arg3.
                e2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    arg0 as e2_2,
                    arg2 as String?,
                    arg1 as d2_2?,
                    arg3 as JSONObject?
                )
            }


            8 -> {
                // Codes 8 and 9 share the receiver, Activity and Uri slots and differ only in the
                // type held in arg1 and the method called.
                f1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    arg0 as f1_2,
                    arg1 as a_2?,
                    arg2 as Activity?,
                    arg3 as Uri?
                )
            }


            9 -> {
                f1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    arg0 as f1_2,
                    arg1 as AppLovinNativeAdImpl?,
                    arg2 as Activity?,
                    arg3 as Uri?
                )
            }


            10 -> {
                j_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    arg0 as j_2,
                    arg1 as j_2.b_2?,
                    arg2 as String?,
                    arg3 as String?
                )
            }


            11 -> {
                // Code 11 passes its arguments in field order, while code 12 below moves arg1, the
                // Activity, after the two Strings.
                MaxFullscreenAdImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    arg0 as MaxFullscreenAdImpl,
                    arg1 as Activity?,
                    arg2 as Context?,
                    arg3 as i_2?
                )
            }



            12 -> {
                MaxFullscreenAdImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    arg0 as MaxFullscreenAdImpl,
                    arg2 as String?,
                    arg3 as String?,
                    arg1 as Activity?
                )
            }


            13 -> {
                val presenter = arg0 as n2_2
                // The container from arg1 is passed last, after the Activity and observer.
                val container = arg1 as ViewGroup?
                n2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    presenter,
                    arg2 as Activity?,
                    arg3 as AppLovinFullscreenAdViewObserver?,
                    container
                )
            }


            14 -> {
                // The receiver from arg0 is passed third, after arg2 and arg3, with the FormError
                // from arg1 last.
                val consentFlow = arg0 as com.applovin.impl.privacy.cmp.a_2
                val error = arg1 as FormError?
                com.applovin.impl.privacy.cmp.a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    arg2 as k0_2?,
                    arg3 as com.applovin.impl.privacy.cmp.a_2.a_3?,
                    consentFlow,
                    error
                )
            }


            15 -> {
                // The Throwable held in arg1 is passed last, after the two Strings.
                r1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    arg0 as r1_2,
                    arg2 as String?,
                    arg3 as String?,
                    arg1 as Throwable?
                )
            }


            16 -> {
                // The String in arg2 goes right after the receiver, followed by the maps from arg1
                // and arg3.
                EventServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    arg0 as EventServiceImpl,
                    arg2 as String?,
                    arg1 as Map<*, *>?,
                    arg3 as Map<*, *>?
                )
            }


            17 -> {
                c_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    arg0 as c_2,
                    arg1 as File?,
                    arg2 as c_2.c_3?,
                    arg3 as c_2.a_2?
                )
            }


            18 -> {
                // Only this branch matches the fourth constructor's parameter order, which fixes
                // the code to 18.
                ImageViewUtils.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    arg2 as String?,
                    arg0 as k_2?,
                    arg1 as ImageView?,
                    arg3 as Uri?
                )
            }


            19 -> {
                // There is no receiver here: all four arguments, arg0 included, are nullable
                // casts.
                t2_2.Wwwwwwww(
                    arg0 as AppLovinAdViewEventListener?,
                    arg1 as AppLovinAd?,
                    arg2 as AppLovinAdView?,
                    arg3 as AppLovinAdViewDisplayErrorCode?
                )
            }


            20 -> {
                AFj1sSDK.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    arg0 as AFj1sSDK,
                    arg1 as Context?,
                    arg2 as Runnable?,
                    arg3 as AFd1zSDK?
                )
            }


            21 -> {
                MintegralMediationAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    arg0 as MintegralMediationAdapter,
                    arg1 as Map<*, *>?,
                    arg2 as Context?,
                    arg3 as InitializationCompleteCallback?
                )
            }


            22 -> {
                MediaSourceEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    arg0 as MediaSourceEventListener.EventDispatcher,
                    arg1 as MediaSourceEventListener?,
                    arg2 as com.google.android.exoplayer2.source.MediaSource.MediaPeriodId?,
                    arg3 as MediaLoadData?
                )
            }


            23 -> {
                // The String in arg2 comes before the map from arg1 and the list from arg3.
                UserMetadata.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    arg0 as UserMetadata,
                    arg2 as String?,
                    arg1 as Map<*, *>?,
                    arg3 as List<*>?
                )
            }


            24 -> {
                // Unlike most branches every cast here is non-null, as in codes 25 and 26, so any
                // null argument throws before the call.
                VungleInitializer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    arg0 as VungleInitializer,
                    arg1 as Context,
                    arg2 as String,
                    arg3 as Lazy<*>
                )
            }


            25 -> {
                `BaseAdLoader$assetDownloadListener$1`.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    arg0 as File,
                    arg1 as `BaseAdLoader$assetDownloadListener$1`,
                    arg2 as DownloadRequest,
                    arg3 as BaseAdLoader
                )
            }


            26 -> {
                // Code 26 orders its slots differently from code 25: request in arg0, loader in
                // arg1, listener in arg2 and the download error in arg3.
                `BaseAdLoader$assetDownloadListener$1`.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    arg0 as DownloadRequest,
                    arg1 as BaseAdLoader,
                    arg2 as `BaseAdLoader$assetDownloadListener$1`,
                    arg3 as AssetDownloadListener.DownloadError
                )
            }
            27 -> {
                // Codes 27 and 28 move arg1 to last place, after the two Strings from arg2 and
                // arg3.
                H0_2.a(
                    arg0 as H0_2,
                    arg2 as String?,
                    arg3 as String?,
                    arg1 as String?
                )
            }

            28 -> {
                N0_2.a(
                    arg0 as N0_2,
                    arg2 as String?,
                    arg3 as String?,
                    arg1 as PluginErrorDetails?
                )
            }

            else -> {
                // Any code not matched above lands here. All four casts are non-null, so the
                // caller must supply the ad object, a Context, a Uri and the result listener.
                val ad = arg0 as Wwwwwww_2
                val context = arg1 as Context
                val uri = arg2 as Uri
                val listener = arg3 as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                var url = uri.toString()
                // An empty URL string reports false to the listener without further work.
                if (url.isNotEmpty()) {
                    val applicationContext = context.applicationContext
                    // The URL is resolved first; a null or empty result reports false in the
                    // matching else below.
                    val resolvedUrl = Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(url)
                    if (!resolvedUrl.isNullOrEmpty()) {
                        // Options are read from the resolved URL, but the lraw path below opens
                        // the original url and not the resolved one.
                        val resolvedUri = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwww(resolvedUrl)
                        // Click options come as "_"-separated values of the bmcp query parameter.
                        val clickOptions: Set<String> = if (resolvedUri == null) {
                            emptySet()
                        } else {
                            // Example: bmcp=lraw_rcp gives the set {lraw, rcp}. A missing
                            // parameter becomes "", which split turns into one empty piece that
                            // the blank filter drops, leaving an empty set.
                            val queryParameter = resolvedUri.getQueryParameter("bmcp")
                            (queryParameter ?: "").split("_").filter { it.isNotBlank() }.toSet()
                        }
                        // lraw opens the original url directly with an ACTION_VIEW intent; without
                        // lraw the resolved url takes one of the two branches further down.
                        if (clickOptions.contains("lraw")) {
                            // rcp only has an effect together with lraw; on its own it is ignored.
                            if (clickOptions.contains("rcp")) {
                                // Drop the bmcp parameter from the url that gets opened.
                                val parsedUri = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwww(url)
                                // If this parse fails, url keeps its bmcp parameter and is opened
                                // unchanged.
                                if (parsedUri != null) {
                                    val excluded = setOf("bmcp")
                                    // clearQuery drops every parameter, then each name except bmcp
                                    // is added back with all its values in order, so repeated
                                    // names survive. Example: ?a=1&bmcp=lraw_rcp&a=2 becomes
                                    // ?a=1&a=2.
                                    val builder = parsedUri.buildUpon().clearQuery()
                                    for (name in parsedUri.queryParameterNames) {
                                        if (!excluded.contains(name)) {
                                            for (value in parsedUri.getQueryParameters(name)) {
                                                builder.appendQueryParameter(name, value)
                                            }
                                        }
                                    }
                                    url = builder.build().toString()
                                }
                            }
                            val targetUri = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwww(url)
                            // A url that does not parse reports false without trying to start an
                            // activity.
                            if (targetUri == null) {
                                listener.execute(false)
                            } else {
                                runCatching {
                                    val intent = Intent(Intent.ACTION_VIEW, targetUri)
                                    // FLAG_ACTIVITY_NEW_TASK is needed because context need not be
                                    // an Activity, and starting an activity from a non-Activity
                                    // context without it throws.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    context.startActivity(intent)
                                    // true is reported only after startActivity returns; an
                                    // exception from startActivity, such as no activity handling
                                    // the intent, reports false instead.
                                    listener.execute(true)
                                }.onFailure {
                                    listener.execute(false)
                                }
                            }
                        } else if (Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwww(resolvedUrl)) {
                            // When this check on the resolved url passes, the work goes to a newly
                            // created single-thread executor. The task is built with code 6, the
                            // resolved url, the application context and the listener.
                            Executors.newSingleThreadExecutor().execute(
                                com.vungle.ads.internal.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                                    6,
                                    resolvedUrl,
                                    applicationContext,
                                    listener
                                )
                            )
                        } else {
                            // Otherwise the resolved url is opened on the current thread with the
                            // application context. The boolean result is wrapped in a
                            // ResultRunnable with code 10 and handed to a static helper.
                            val opened = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwww(applicationContext, resolvedUrl)
                            Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                                ResultRunnable(10, listener, opened)
                            )
                        }
                    } else {
                        // A resolved url that is null or empty reports false.
                        listener.execute(false)
                    }
                } else {
                    listener.execute(false)
                }
            }
        }
    }
}

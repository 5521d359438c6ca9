/*
 * Loads an ad from a bid response JSON string. load() first checks that the device has an
 * installed, enabled WebView package. If it does not, load() reports the reason and fails the
 * listener with AD_LOAD_WEBVIEW_FAILED. When the check passes, it stamps start times, records a
 * load-attempt metric tagged with the ad format, and launches loadAdBlock on the main dispatcher.
 * Per-instance state such as the loaded flag is exposed through isLoaded.
 */
package com.moloco.sdk.internal.publisher

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.webkit.WebViewCompat
import com.moloco.sdk.acm.MetricEvent2
import com.moloco.sdk.acm.recorder.MetricRecorder
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.client_metrics_data.ClientMetricsData
import com.moloco.sdk.internal.client_metrics_data.MetricKey
import com.moloco.sdk.internal.client_metrics_data.MetricsCategory
import com.moloco.sdk.internal.ortb.OrtbConverter
import com.moloco.sdk.internal.ortb.model.Imp
import com.moloco.sdk.internal.ortb.model.ItemList
import com.moloco.sdk.internal.services.WebViewUnavailableReporter
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdLoad
import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.publisher.createAdErrorInfo
import com.moloco.sdk.service_locator.CoreServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * AdLoadImpl is the implementation of the AdLoad interface.
 */
@Suppress("LongParameterList")
internal class AdLoadImpl(
    scope: CoroutineScope,
    private val bidResponseCallback: BidResponse?.() -> FinalBidResponse?,
    private val adUnitId: String,
    private val onTimeout: (MolocoAdError) -> Unit,
    private val ortbConverter: OrtbConverter,
    private val config: AdRequest,
    private val adFormat: AdFormatType,
    private val appServices: WebViewUnavailableReporter,
    private val metricsRecorder: MetricRecorder,
    private val callback: () -> Unit,
) : AdLoad {

    /**
     * Adding Dispatchers.Main replaces any dispatcher in the caller's scope while keeping its Job,
     * so launched coroutines run on the Android main thread and are cancelled with the caller's
     * scope.
     */
    private val scope = scope + Dispatchers.Main

    private var adLoadJob: Job? = null

    private var bidResponse: ItemList? = null

    private var lastBidResponseJson: String? = null

    private var loaded = false

    override val isLoaded: Boolean
        get() = loaded

    /**
     * One event is created per instance, and each load() call sets its timer start again, so
     * repeated loads overwrite the earlier start time.
     */
    private val loadMetrics = metricsRecorder.createEvent(
        metricsCategory = MetricsCategory.LoadAd.value,
    )

    override fun load(
        bidResponseJson: String,
        listener: AdLoad.Listener?,
    ) {
        // Loading requires an installed and enabled WebView package.
        val context: Context = appServices.context
        // This is null when no WebView provider is available; the labelled block reports a short
        // reason string for each failing case before returning Result.failure.
        val currentWebViewPackage: PackageInfo? = WebViewCompat.getCurrentWebViewPackage(context)
        val webViewResult: Result<Unit> = run checkWebView@{
            if (currentWebViewPackage == null) {
                appServices.report("no_package")
                return@checkWebView Result.failure(Exception("No current WebView package exists"))
            }
            // PackageManager throws IllegalArgumentException for a package name it does not know,
            // which is reported as unknown_package.
            val enabledSetting = try {
                context.packageManager.getApplicationEnabledSetting(currentWebViewPackage.packageName)
            } catch (e: IllegalArgumentException) {
                appServices.report("unknown_package")
                return@checkWebView Result.failure(e)
            }
            // Only the three disabled states fail; the default and enabled states fall to else and
            // succeed.
            when (enabledSetting) {
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED -> {
                    appServices.report("disabled_by_system")
                    Result.failure(Exception("WebView component is disabled by system"))
                }
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER -> {
                    appServices.report("disabled_by_user")
                    Result.failure(Exception("WebView component is disabled by user"))
                }
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED -> {
                    appServices.report("disabled_until_used")
                    Result.failure(Exception("WebView component is disabled until used"))
                }
                else -> Result.success(Unit)
            }
        }
        val e = webViewResult.exceptionOrNull()
        // On failure no metric, timer or coroutine is started; with a null listener the error is
        // only logged.
        if (e != null) {
            MolocoLogger.error("AdLoad", "WebView Error: ${e.message}", e, true)
            listener?.onAdLoadFailed(
                createAdErrorInfo(
                    adUnitId,
                    MolocoAdError.ErrorType.AD_LOAD_WEBVIEW_FAILED,
                ),
            )
            return
        }
        // Captured before launching, so any wait for main-thread dispatch comes after this start
        // value.
        val startTimeMillis = CoreServiceLocator.timeProvider().currentEpochTimeMillis()
        MolocoLogger.debug(
            source = TAG,
            message = "load() called with bidResponseJson: $bidResponseJson",
        )

        loadMetrics.timer.startTime.set(System.currentTimeMillis())

        metricsRecorder.record(
            MetricEvent2(ClientMetricsData.LoadAdAttempt.value).apply {
                addTag(MetricKey.AdType.value, adFormat.name.lowercase())
            },
        )

        scope.launch {
            loadAdBlock(bidResponseJson, listener, startTimeMillis)
        }
    }

    // Falls back to the given markup when it cannot be resolved.
    private suspend fun resolveAdMarkup(adMarkup: String): String {
        return config.resolveAdMarkupBlock(adMarkup) ?: adMarkup
    }

    private fun firstImp(response: ItemList?): Imp? {
        // A null response, itemLists or imps yields null, but an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        return response?.itemLists?.get(0)?.imps?.get(0)
    }

    companion object {
        /**
         * This is used as the source of the debug log; the WebView error log passes the literal
         * AdLoad instead.
         */
        private const val TAG = "AdLoadImpl"
    }
}

/*
 * Loads one ad per controller and tracks its progress through a volatile state object. load()
 * proceeds only from DefaultAdState: it records a timestamp, switches state to its network copy,
 * and posts two runnables that share one LoadCompletion. A repeated call reports event 104 and an
 * error instead. destroy() drops the callback, deletes the response file on the io scope and tears
 * down the inline host.
 */
package app.ads

import ads.analytics.EventReporter
import ads.config.AppInitializer
import ads.config.AppScopes
import ads.data.AdItem
import ads.errors.AdError2
import ads.impression.InlineAdHost
import ads.network.TimestampRecorder
import android.content.Context
import android.view.ViewGroup
import app.actions.TargetActionRunnable
import app.ads.omid.OmAdSessionBase
import app.dispatch.ActionRunnable
import app.tasks.LoadCallback
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Contains the logic of loading an Ad.
 */
public abstract class AdController(
    val context: Context,
    val resultHandler: ResultHandler,
) {
    public var container: ViewGroup? = null
    var inlineAdHost: InlineAdHost? = null
    @Volatile
    var adResponse: AdItem? = null
    var loadCallback: LoadCallback? = null
    lateinit var omAdSession: OmAdSessionBase
    var eventReporter: EventReporter? = null

    @Volatile
    var state: AdStateBase = DefaultAdState()
    /**
     * Created on first access, then fixed for this controller's lifetime.
     */
    val randomUuid by lazy { UUID.randomUUID() }

    open fun destroy() {
        loadCallback = null
        adResponse?.file?.let { file ->
            AppScopes.io.launch { file.delete() }
        }
        inlineAdHost?.destroy()
        inlineAdHost = null
    }


    fun load() {
        if (state is DefaultAdState) {
            (resultHandler.listener.recorder as TimestampRecorder).recordTimestamp()
            // The state leaves DefaultAdState here, so any later load() takes the error branch.
            state = state.copyForNetwork()

            val loadCompletion = LoadCompletion(
                requestNeeded = true ,
                controller = this
            )
            AppInitializer.post(
                TargetActionRunnable(27, resultHandler, loadCompletion),
                ActionRunnable(loadCompletion, 22)
            )

        } else {
            // A second load on the same Ad is rejected
            resultHandler.listener.trackEvent(104)
            loadCallback?.onError(AdError2(1, "Repetitive load on one Ad!"))
        }

    }

    fun isLoaded(): Boolean {
        // A null response compares as not true, so only an empty or skipped state can then count
        // as loaded.
        return adResponse?.hasContent() == true || state is EmptyAdState || state is SkippedAdState
    }

    public fun attachInlineHost() {
        (inlineAdHost ?: InlineAdHost(context).apply {
            inlineAdHost = this
        }).attach(container, AdLoadListener(this))
    }

    abstract fun onAdLoaded(adResponse: AdItem)

}

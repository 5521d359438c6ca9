/*
 * Implements a one-argument function whose behaviour is picked by an integer kind fixed at
 * construction, with three captured values passed, together with the invoked argument, to the
 * chosen branch. Kind 0 handles an app update check result: it reports availability and a finished
 * download over the plugin's channel, and when the requested update type is allowed it swaps in a
 * fresh install-state listener and starts the update flow. Kinds 1 through 7 cast their values and
 * forward them to one fixed function each. Any other kind resolves a request header value from
 * outgoing content, with lookup functions as fallbacks.
 */
package app.dispatch2

import android.app.Activity
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.observeEvent
import androidx.lifecycle.compose.resumePauseEffect
import androidx.lifecycle.compose.startStopEffect
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

import app.cookie.HttpHeaderValues
import binding.UpdatePluginBinding
import host.PluginReference
import listener.SuccessListenerAdapter

import com.example.cd_app_update.gooele.CDAppUpdateType
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Aa
import com.inmobi.media.Jc
import com.inmobi.media.de

import io.ktor.client.engine.EngineDefaults
import app.update.CDAppUpdatePlugin
import io.ktor.http.content.OutgoingContent

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Job

/**
 * Single function object that runs one of several callbacks, chosen by [kind].
 */
class UpdateDispatcher : Function1<Any?, Any?> {
    /**
     * Only 0 to 7 have their own branches in invoke; every other value, including the 8 set by the
     * three-argument constructor, reaches the header branch.
     */
    @JvmField
    val kind: Int

    /**
     * The meaning of the three captured values depends on kind. They are cast only in invoke, so
     * values of the wrong type fail there with ClassCastException rather than at construction.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    /** Looks up a header value of [content] for the request body. */
    constructor(content: OutgoingContent?, headerLookup: Function1<*, *>?, headerListLookup: Function1<*, *>?) {
        // Kind 8 is outside 0 to 7, so invoke sends it to the header branch.
        kind = 8
        first = content
        // Null is accepted, but a non-null lookup that is not a FunctionReferenceImpl makes this
        // constructor throw ClassCastException.
        second = headerLookup as FunctionReferenceImpl?
        third = headerListLookup as FunctionReferenceImpl?
    }

    /**
     * The parameter order (first, kind, second, third) differs from the field order.
     */
    constructor(first: Any?, kind: Int, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invoke(value: Any?): Any? {
        val kind = kind
        val third = third
        val second = second
        val first = first
        when (kind) {
            0 -> {
                // For kind 0, first is the plugin, second is the requested update type, third is
                // the activity, and the argument is the AppUpdateInfo.
                val plugin = first as CDAppUpdatePlugin
                val type = second as CDAppUpdateType?
                val activity = third as Activity?
                val info = value as AppUpdateInfo?
                if (plugin.appUpdateManager as AppUpdateManager? == null) {
                    // With no manager, nothing is reported, not even availability.
                    return Unit
                }
                // Availability is sent before the downloaded check, so a downloaded update still
                // reports onCheckUpdateSuccessListener first.
                val reference = plugin.pluginReference as PluginReference?
                if (reference != null) {
                    // 2: an update is available
                    val available = info!!.updateAvailability() == 2
                    (reference.binding as UpdatePluginBinding).channel!!
                        .invokeMethod("onCheckUpdateSuccessListener", available, null)
                }
                // 11: the update has been downloaded
                if (info!!.installStatus() == 11) {
                    val downloadedReference = plugin.pluginReference as PluginReference?
                    if (downloadedReference != null) {
                        (downloadedReference.binding as UpdatePluginBinding).channel!!
                            .invokeMethod("onDownloadApkSuccess", null, null)
                    }
                    // Returning here means no new flow starts once an update has already been
                    // downloaded.
                    return Unit
                }
                // 2: update available, 3: update already in progress; 0: flexible, 1: immediate
                if ((info.updateAvailability() == 2 || info.updateAvailability() == 3) &&
                    (type == CDAppUpdateType.FLEXIBLE && info.isUpdateTypeAllowed(0) ||
                        type == CDAppUpdateType.IMMEDIATE && info.isUpdateTypeAllowed(1))
                ) {
                    // Unregistering the previous listener first keeps at most one listener created
                    // by this code registered on the manager.
                    val oldListener = plugin.installListener as InstallStateListener?
                    if (oldListener != null) {
                        val manager = plugin.appUpdateManager as AppUpdateManager?
                        manager?.unregisterListener(oldListener)
                    }
                    val listener = InstallStateListener(plugin)
                    plugin.installListener = listener
                    val manager = plugin.appUpdateManager as AppUpdateManager?
                    manager?.registerListener(listener)
                    val flowManager = plugin.appUpdateManager as AppUpdateManager?
                    if (flowManager != null) {
                        // type!! cannot fail here, because the condition above only passes when
                        // type equals FLEXIBLE or IMMEDIATE.
                        val task: Task<Int>? = flowManager.startUpdateFlow(
                            info, activity,
                            AppUpdateOptions.defaultOptions(type!!.value)
                        )
                        if (task != null) {
                            // Success, failure and cancel each get their own listener built with
                            // the plugin and a distinct integer.
                            val onResult = UpdateFlowCallback(plugin, 0)
                            task.addOnSuccessListener(SuccessListenerAdapter(onResult, 5))
                            task.addOnFailureListener(UpdateFlowListener(plugin, 1))
                            task.addOnCanceledListener(UpdateFlowListener(plugin, 2))
                        }
                    }
                }
                // Also reached when no update is available or the requested type is not allowed,
                // for example a FLEXIBLE request where isUpdateTypeAllowed(0) is false.
                return Unit
            }
            // Kinds 1 and 2 return the result of a static a call on the first value's class.
            1 -> return Aa.a(first as Aa?, second as String?, third as Job?, value as Throwable?)
            2 -> return Jc.a(first as Jc?, second as de?, third as AdMetaInfo?, value as InMobiNative?)
            3 -> return Transformations.switchMapOnChanged(
                first as Function1<Any?, Any?>, second as Ref.ObjectRef<Any?>,
                third as MediatorLiveData<Any?>, value
            )
            // Kinds 4 to 6 need a non-null DisposableEffectScope argument; a null argument throws
            // at the cast.
            4 -> return observeEvent(
                first as LifecycleOwner, second as Lifecycle.Event, third as State<*>,
                value as DisposableEffectScope
            )
            5 -> return startStopEffect(
                first as LifecycleOwner, second as LifecycleStartStopEffectScope,
                third as Function1<Any?, Any?>, value as DisposableEffectScope
            )
            6 -> return resumePauseEffect(
                first as LifecycleOwner, second as LifecycleResumePauseEffectScope,
                third as Function1<Any?, Any?>, value as DisposableEffectScope
            )
            // Kind 7 passes the three captured values first and the database argument last.
            7 -> return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.runDelete(
                first as String?, second as String?, third as Array<Any?>?, value as SupportSQLiteDatabase?
            )
            else -> {
                // The non-null cast means this branch throws if no content was captured.
                val content = first as OutgoingContent
                val headerLookup = second as FunctionReferenceImpl?
                val headerListLookup = third as FunctionReferenceImpl?
                val name = value as String?
                HttpHeaderValues.headerList
                // For example, a contentLength of 42 returns "42"; a null length falls through to
                // the empty string at the end.
                if (name == "Content-Length") {
                    val contentLength = content.contentLength
                    if (contentLength != null) {
                        return contentLength.toString()
                    }
                } else {
                    if (name != "Content-Type") {
                        if (name == "User-Agent") {
                            // The lookup order is the content's own header, then headerLookup,
                            // then the literal "ktor-client". headerLookup is cast to non-null
                            // only when it is reached.
                            var userAgent = content.headers.get("User-Agent")
                            if (userAgent == null) {
                                userAgent = (headerLookup as Function1<Any?, Any?>).invoke("User-Agent") as String?
                                if (userAgent == null) {
                                    EngineDefaults.restrictedHeaders
                                    return "ktor-client"
                                }
                            }
                            return userAgent
                        }
                        // A null name matches none of the three literals, so it ends up here and
                        // throws at name!!.
                        var all = content.headers.getAll(name!!)
                        if (all == null) {
                            // The list lookup is consulted only when the content has no values for
                            // this name.
                            all = (headerListLookup as Function1<Any?, Any?>).invoke(name) as List<String>?
                            if (all == null) {
                                all = emptyList()
                            }
                        }
                        // For example, ["a", "b"] becomes "a;b", and an empty list gives "".
                        return all.joinToString(";")
                    }
                    // Content-Type comes only from the content; there is no lookup fallback.
                    val contentType = content.contentType
                    if (contentType != null) {
                        return contentType.toString()
                    }
                }
                // Returned when Content-Length or Content-Type is requested but the content has no
                // value for it.
                return ""
            }
        }
    }
}

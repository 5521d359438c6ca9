/*
 * Runs one of eleven deferred actions. Five untyped fields and a kind code are fixed at
 * construction, and run casts the fields back and dispatches on the kind. Most kinds pass the
 * fields, in field order, to one library or SDK method. Kind 2 fetches a JSON document and hands
 * one value to a thread waiting on a lock condition. Kind 9 and every higher kind forward a
 * WebView login or HTTP auth request to Flutter over a message channel. Branch results are
 * discarded, since run returns nothing.
 */
package app.bridge

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.work.WorkRequest
import androidx.work.impl.OperationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater

import app.callbacks.LayoutListener

import com.applovin.impl.c3_2
import com.applovin.impl.e1_2
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.a_2
import com.applovin.impl.n2_2
import com.applovin.sdk.AppLovinAd
import com.vungle.ads.internal.ui.VungleWebClient
import com.vungle.ads.internal.ui.view.WebViewAPI

import io.privonor.core.net.cb
import io.privonor.core.net.g_2
import io.privonor.core.net.h_2
import io.privonor.core.net.o
import io.privonor.core.net.t3
import io.privonor.protection.core.b_2
import io.privonor.protection.core.f_2
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.custom.PlaytimeCampaignListener
import io.privonor.sdk.internal.j_2
import io.flutter.plugins.webviewflutter.AndroidWebKitError

import java.net.HttpURLConnection
import java.net.URL
import java.util.Arrays
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref

import kotlinx.serialization.json.JsonObject

import messaging.MessageChannel
import messaging.Messenger

import org.json.JSONObject

import webview.FailureResults
import webview.InstanceRegistry
import webview.PigeonApi
import webview.ReplyHandler

class TaskRunnable(
    val target: Any?, val context: Any?, val callback: Any?,
    val handle: Any?, val listener: Any?, val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            // A field holding the wrong type makes its cast throw here, inside run, rather than
            // when the task was built.
            0 -> (target as h_2).a(
                context as t3, callback as g_2,
                handle as g_2, listener as o
            )
            1 -> j_2.a(
                target as Context, context as PlaytimeOptions, callback as Function0<Unit>,
                handle as PlaytimeCampaignListener, listener as cb
            )
            2 -> {
                // Reads a JSON response, stores the value for the key, then wakes the waiting thread.
                val url = target as URL
                val out = context as Ref.ObjectRef<String>
                val key = callback as String
                val lock = handle as ReentrantLock
                val cond = listener as Condition
                // The waiter reads out.element after being signalled, so the value must be stored
                // before the signal in finally.
                val conn = url.openConnection() as HttpURLConnection
                try {
                    val body = conn.inputStream.bufferedReader().readText()
                    conn.inputStream.close()
                    // optString does not throw on a missing key; a body that is not a JSON object
                    // throws and is caught below, leaving out.element unchanged.
                    out.element = JSONObject(body).optString(key)
                } catch (e: Exception) {
                    // The exception is swallowed; its message is read and dropped, so failure is
                    // visible to the waiter only through the unchanged out.element.
                    e.message
                } finally {
                    conn.disconnect()
                    // Signalling in finally wakes the waiter on success and on failure alike.
                    // withLock is needed because Condition.signal requires the owning
                    // ReentrantLock to be held, and signal wakes only one waiting thread.
                    lock.withLock { cond.signal() }
                }
            }
            3 -> WorkerUpdater.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                target as WorkManagerImpl, context as String,
                callback as OperationImpl, handle as Function0<Unit>, listener as WorkRequest
            )
            4 -> e1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                target as e1_2, context as View, callback as FrameLayout,
                handle as ViewTreeObserver, listener as LayoutListener
            )
            5 -> MediationServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(
                target as MediationServiceImpl, context as c3_2,
                callback as com.applovin.impl.mediation.h_2, handle as Activity,
                listener as a_2.a_3
            )
            6 -> n2_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                target as n2_2, context as Lifecycle, callback as AppLovinAd,
                handle as ViewGroup, listener as Activity
            )
            7 -> VungleWebClient.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                target as WebViewAPI.MraidDelegate, context as String,
                callback as JsonObject, handle as VungleWebClient,
                listener as WebView
            )
            8 -> b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                target as b_2, context as io.privonor.protection.core.h_2,
                callback as io.privonor.protection.core.a_2,
                handle as io.privonor.protection.core.a_2,
                listener as f_2
            )
            // Kind 9 forwards a login request; realm, account and args may be null and are sent as
            // they are.
            9 -> {
                val client = target as PigeonApi
                val view = context as WebView
                val realm = callback as String?
                val account = handle as String?
                val args = listener as String?
                val api = client.clientApi
                // The reply object is created before the instance check but is only used when a
                // message is sent.
                val reply = io.ktor.client.engine.android.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(25)
                val registrar = api.registrar
                // If the client is not registered, no message goes out: a failure result is built,
                // callbackMode is evaluated, and the branch ends there.
                if (!(registrar.instanceManager as InstanceRegistry).hasInstance(client)) {
                    FailureResults.create(
                        AndroidWebKitError(
                            "missing-instance-error",
                            "Callback to `WebViewClient.onReceivedLoginRequest` failed because native instance was not in the instance manager.",
                            ""
                        )
                    )
                    PigeonApi.callbackMode
                } else {
                    val messenger = registrar.messenger as Messenger
                    val codec = registrar.getCodec()
                    // The channel name selects the handler on the receiving side, and the list
                    // order (client, view, realm, account, args) is the order that side receives;
                    // ReplyHandler gets the reply object and code 19.
                    MessageChannel(
                        messenger,
                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedLoginRequest",
                        codec, null
                    ).send(Arrays.asList(client, view, realm, account, args), ReplyHandler(reply, 19))
                }
            }
            else -> {
                // Every kind above 9 lands here and is treated as an HTTP auth request, so the
                // fields must match these five types.
                val client = target as PigeonApi
                val view = context as WebView
                val authHandler = callback as HttpAuthHandler
                val host = handle as String?
                val realm = listener as String?
                val api = client.clientApi
                val reply = io.ktor.client.engine.android.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(25)
                val registrar = api.registrar
                // Same registry check as kind 9: an unknown client gets a missing-instance failure
                // and no message.
                if (!(registrar.instanceManager as InstanceRegistry).hasInstance(client)) {
                    FailureResults.create(
                        AndroidWebKitError(
                            "missing-instance-error",
                            "Callback to `WebViewClient.onReceivedHttpAuthRequest` failed because native instance was not in the instance manager.",
                            ""
                        )
                    )
                    PigeonApi.callbackMode
                } else {
                    val messenger = registrar.messenger as Messenger
                    val codec = registrar.getCodec()
                    // Sends client, view, auth handler, host and realm in that order; the reply
                    // handler code here is 26 instead of 19.
                    MessageChannel(
                        messenger,
                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpAuthRequest",
                        codec, null
                    ).send(Arrays.asList(client, view, authHandler, host, realm), ReplyHandler(reply, 26))
                }
            }
        }
    }
}

package com.tormelin.component.deeplink.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.tiktok.appevents.DeepLinkState
import deeplink.DetectorState
import deeplink.InstallCallback
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The deep-link checks that the modules register, and the app's own links: a link that opened the
 * app is kept until Dart's listener takes it, then handed over once.
 */
object DeepLinkRegistry {
    private const val PREFS = "deepLinkPrefs"
    private const val URL = "url"

    private val checks = CopyOnWriteArrayList<DetectorState>()
    private var listener: CDDeepLinkListener? = null
    private var listenerActivity: WeakReference<Activity>? = null

    fun register(check: DetectorState) {
        checks.addIfAbsent(check)
    }

    /**
     * True when the intent views a link of this scheme and host: the link is kept for Dart and
     * taken out of the intent. Every intent checked here is the one the checks look up next.
     */
    fun checkAndReportDeepLink(intent: Intent?, scheme: String, host: String, context: Context): Boolean {
        DeepLinkState.lastAppLinkIntent = intent
        val uri = intent?.data ?: return false
        if (uri.scheme != scheme || uri.host != host || intent.action != Intent.ACTION_VIEW) {
            return false
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(URL, uri.toString()).commit()
        intent.data = null
        return true
    }

    /**
     * Hands the kept link to the listener, then starts every check with a callback that sends
     * install referrers to be decrypted and links to be opened.
     */
    fun getChannelAndOpenDeepLink(activity: Activity, listener: CDDeepLinkListener) {
        this.listener = listener
        listenerActivity = WeakReference(activity)
        openKeptLink(activity, listener)
        val callback = InstallCallback { link, channel, duration ->
            if (channel == CDInstallChannel.GooglePlay) {
                listener.decryptInstallReferrer(link, channel)
            } else {
                listener.handleDeepLink(link, channel, duration)
            }
        }
        checks.forEach {
            it.setCDInstallCallBack(callback)
            it.init(activity)
        }
    }

    /**
     * A new intent of the activity: once Dart's listener is there, the kept link goes to it and the
     * checks look again (before that, getChannelAndOpenDeepLink does both).
     */
    fun handleNewIntent(intent: Intent, activity: Activity) {
        val listener = listener
        if (listener == null || listenerActivity?.get() !== activity) {
            return
        }
        openKeptLink(activity, listener)
        checks.forEach { it.retry(activity) }
    }

    /**
     * Reports the install referrer with the admin key from the given start time. Nothing in the app
     * calls it (CdDeepLinkPlugin.setupAdminUserPublicKey has no caller), and where the report went
     * is not in the sources, so it does nothing.
     */
    fun reportInstallReferrer(context: Context, pubKey: String, startTime: String) {
    }

    private fun openKeptLink(context: Context, listener: CDDeepLinkListener) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val url = prefs.getString(URL, null) ?: return
        prefs.edit().remove(URL).commit()
        listener.handleDeepLink(url, CDInstallChannel.AppLink, 0)
    }
}

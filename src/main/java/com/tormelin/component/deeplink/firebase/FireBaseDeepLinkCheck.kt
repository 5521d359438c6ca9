/*
 * Reads a Firebase Dynamic Link from the app-link intent stored in DeepLinkState and reports it to
 * an InstallCallback with the FireBase channel and a duration. sdkInit sets up FirebaseApp. init
 * or retry then starts the clock and asks Firebase for the link. The success listener either
 * delivers the link at once or holds it in pendingLink until setCDInstallCallBack supplies a
 * callback. startTime is shared by all of these: it holds a start timestamp until a link is
 * delivered, then the elapsed milliseconds.
 */
package com.tormelin.component.deeplink.firebase

import android.content.Context
import android.net.Uri

import com.tormelin.component.deeplink.base.CDInstallChannel
import com.didi.drouter.annotation.Service
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.tiktok.appevents.DeepLinkState

import deeplink.DetectorState
import deeplink.InstallCallback

/**
 * Registered with DRouter as an implementation of DetectorState.
 */
@Service(cache = 2, function = [DetectorState::class])
object FireBaseDeepLinkCheck : DetectorState() {

    /**
     * Holds a link that resolved before any callback was set, and is cleared once delivered.
     */
    private var pendingLink: String? = null


    private var installCallBack: InstallCallback? = null

    /**
     * Set to epoch milliseconds by init or retry and overwritten with the elapsed time at
     * delivery; for example, a start at 1000 and a link at 1350 report 350.
     */
    private var startTime: Long? = null

    private val tag = FireBaseDeepLinkCheck::class.java.simpleName

    override fun init(context: Context) {
        try {
            startTime = System.currentTimeMillis()
            // Without a stored intent nothing is queried and no callback runs.
            val intent = DeepLinkState.lastAppLinkIntent ?: return
            Firebase.dynamicLinks
                .getDynamicLink(intent)
                .addOnSuccessListener { data ->
                    val link: Uri? = data?.link
                    // A missing link becomes an empty id, which init still delivers.
                    val id = link?.toString() ?: ""
                    if (installCallBack == null) {
                        pendingLink = id
                    } else {
                        startTime = System.currentTimeMillis() - startTime!!
                        installCallBack!!.runInstallCallback(id, CDInstallChannel.FireBase, startTime!!)
                    }
                }
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
        }
    }

    override fun retry(context: Context) {
        try {
            startTime = System.currentTimeMillis()
            val intent = DeepLinkState.lastAppLinkIntent ?: return
            Firebase.dynamicLinks
                .getDynamicLink(intent)
                .addOnSuccessListener { data ->
                    val s = tag
                    val link: Uri? = data?.link
                    val id = link?.toString() ?: ""
                    val s2 = tag
                    // Unlike init, retry drops blank ids, so an empty result neither reaches the
                    // callback nor replaces a pending link.
                    if (id.isNotBlank()) {
                        if (installCallBack == null) {
                            pendingLink = id
                        } else {
                            startTime = System.currentTimeMillis() - startTime!!
                            installCallBack!!.runInstallCallback(id, CDInstallChannel.FireBase, startTime!!)
                        }
                    }
                }
        } catch (e: Exception) {
            e.message
            e.printStackTrace()
        }
    }

    override fun sdkInit(context: Context) {
        try {
            // Firebase.dynamicLinks, used by init and retry, relies on the default app set up
            // here.
            FirebaseApp.initializeApp(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setCDInstallCallBack(installCallBack: InstallCallback) {
        try {
            this.installCallBack = installCallBack
            // deliver a link that arrived before the callback was set
            pendingLink?.let {
                // Measured from the most recent init or retry call.
                startTime = System.currentTimeMillis() - startTime!!
                this.installCallBack!!.runInstallCallback(it, CDInstallChannel.FireBase, startTime!!)
                pendingLink = null
            }
        } catch (e: Exception) {
        }
    }
}

/*
 * Opens a URL in a Custom Tab from the given context and reports success as a Boolean instead of
 * throwing.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.moloco.sdk.internal.MolocoLogger

internal class CustomTabsLauncher(
    private val context: Context,
) : CustomTabsOpener {
    override fun openCustomTab(url: String): Boolean =
        try {
            val customTabsIntent =
                CustomTabsIntent.Builder()
                    .setUrlBarHidingEnabled(true)
                    .build()
            // Starting an activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            customTabsIntent.launchUrl(context, Uri.parse(url))
            true
        } catch (e: Exception) {
            // Any exception from building or launching is logged and turned into false.
            MolocoLogger.error("Xenoss", "tryStartCustomTabs exception", e)
            false
        }
}

package com.opera.ads.image

import android.content.Context
import android.os.Build
import android.preference.PreferenceManager
import android.webkit.WebSettings
import androidx.webkit.WebViewCompat
import com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwww

/**
 * Recomputes the sanitized default WebView user agent and caches it, keyed by a string built from
 * the OS build and the WebView package. Setting force skips the cache check.
 */
internal class UserAgentUpdater(
    private val context: Context,
    private val force: Boolean
) {

    suspend fun update() {

        // A string to identify the current configuration of the system.
        val systemConfiguration = buildString {
            append(Build.FINGERPRINT)
            // Any failure reading the WebView package is treated as unknown, so the key then holds
            // only the build fingerprint.
            val packageInfo = runCatching { WebViewCompat.getCurrentWebViewPackage(context) }.getOrNull()
            if (packageInfo != null)
                append("|${packageInfo.packageName}:${packageInfo.versionName}")
        }

        // If we have a previous system configuration string and it's the same as this one,
        // we can skip updating and reuse the saved user agent.
        if (!force && Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwww(context) != null) {
            // The key is saved under a preference name separate from the user agent itself, so
            // both must be written together.
            val previousConfiguration = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("opera.ads.sdk.sys_fp4_default_user_agent", null)
            if (previousConfiguration == systemConfiguration) {
                // On a match the stored value is reused, passing false rather than the true used
                // after a fresh read.
                Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwww(context),
                    false
                )
                return
            }
        }

        // Otherwise, we need to update the user agent.  We can do this by
        // getting the default user agent, but we need to sanitize it.
        val defaultUserAgent = runCatching { WebSettings.getDefaultUserAgent(context) }.getOrNull()
            ?: return
        val sanitizedUserAgent = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(defaultUserAgent)
            ?: return

        // Save the user agent string in memory and to preferences.
        Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = sanitizedUserAgent
        Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(sanitizedUserAgent, true)
        val editor = PreferenceManager.getDefaultSharedPreferences(context).edit()
        editor.putString("opera.ads.sdk.default_user_agent", sanitizedUserAgent)
        // The key is written in the same edit as the user agent, so a saved key always matches the
        // saved agent.
        editor.putString("opera.ads.sdk.sys_fp4_default_user_agent", systemConfiguration)
        editor.apply()
    }
}

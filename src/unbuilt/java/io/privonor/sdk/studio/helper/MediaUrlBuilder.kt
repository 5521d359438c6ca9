/*
 * Turns a media reference into an absolute URL tagged with app, device, locale, user-acquisition
 * and display values as query parameters. A string that already parses as a URL with a host comes
 * back unchanged. Anything else is resolved against a fixed base URI and then decorated with
 * values drawn from Build, PlaytimeHelper, the context held by ServiceLocator and keys in the
 * lazily created settings store. Null input, or any exception raised while resolving or building,
 * yields null.
 */
package io.privonor.sdk.studio.helper

import android.net.Uri
import android.os.Build

import io.privonor.core.net.ServiceLocator
import io.privonor.sdk.internal.PlaytimeHelper

import java.net.MalformedURLException
import java.net.URI
import java.net.URL

internal object MediaUrlBuilder {
    fun normalize(url: String?): String? {
        if (url == null) {
            return null
        }

        // in case we already have a full URL, return the full URL
        try {
            // java.net.URL throws MalformedURLException for strings without a recognised protocol,
            // such as media/a.png, so relative paths fall through to resolution below.
            val mediaUrl = URL(url)
            if (mediaUrl.host != null) {
                // Already-absolute URLs are returned as given, without any of the query parameters
                // added below.
                return url
            }
        } catch (_: MalformedURLException) {
            // ignored
        }

        return try {
            // URI.resolve appends a relative path like media/a.png to the base path, while one
            // starting with a slash replaces the base path.
            val base = URI("https://backend.example/")
            val resolvedUri = base.resolve(url)
            // Getting value creates the settings store on first use; several parameters below read
            // keys from it with a null default.
            val settingsStore = ServiceLocator.lazySettingsStore.value
            // Parameters are appended after any query the resolved URI already had, without
            // replacing same-named ones. Both device-model parameters carry Build.MODEL. The
            // app-locale parameter takes the text before the first underscore of the locale
            // string, so en_US gives en. display_resolution joins the display size's x and y with
            // a capital X, so 1080 and 2400 give 1080X2400.
            val uri = Uri.parse(resolvedUri.toString())
                .buildUpon()
                .appendQueryParameter("Privonor-AppID", ServiceLocator.context.packageName)
                .appendQueryParameter(
                    "Privonor-SDKVersion",
                    40201200.toString()
                )
                .appendQueryParameter(
                    "Privonor-SDKSemVersion",
                    "4.2.1"
                )
                .appendQueryParameter(
                    "Privonor-DeviceModelIdentifier",
                    Build.MODEL
                )
                .appendQueryParameter(
                    "Privonor-DeviceModel",
                    Build.MODEL
                )
                .appendQueryParameter(
                    "Privonor-ExternalUserID",
                    settingsStore.get("g", String::class.java, null)
                )
                .appendQueryParameter(
                    "Privonor-OSVersion",
                    Build.VERSION.RELEASE
                )
                .appendQueryParameter(
                    "Privonor-OS",
                    "Android"
                )
                .appendQueryParameter(
                    "Privonor-AppLocale",
                    PlaytimeHelper.getLocaleString(ServiceLocator.context).split("_")
                        .firstOrNull()
                        ?: ""
                )
                .appendQueryParameter(
                    "Privonor-Locale",
                    PlaytimeHelper.getLocaleString(ServiceLocator.context)
                )
                .appendQueryParameter(
                    "Privonor-DeviceName",
                    Build.DEVICE
                )
                .appendQueryParameter(
                    "Privonor-Deviceid",
                    settingsStore.get("c", String::class.java, null)
                )
                .appendQueryParameter(
                    "Privonor-AppVersion",
                    PlaytimeHelper.getAppVersionCode(ServiceLocator.context).toString()
                )
                .appendQueryParameter(
                    "Privonor-BrowserUserAgent",
                    settingsStore.get("AJDOE_BROWSER_USER_AGENT", String::class.java, null)
                )
                .appendQueryParameter(
                    "Privonor-NetworkCountry",
                    PlaytimeHelper.getNetworkCountry(ServiceLocator.context)
                )
                .appendQueryParameter(
                    "ua_network",
                    settingsStore.get("ah", String::class.java, null)
                )
                .appendQueryParameter(
                    "ua_channel",
                    settingsStore.get("ai", String::class.java, null)
                )
                .appendQueryParameter(
                    "ua_subpublisher_cleartext",
                    settingsStore.get("auspc", String::class.java, null)
                )
                .appendQueryParameter(
                    "ua_subpublisher_encrypted",
                    settingsStore.get("auspe", String::class.java, null)
                )
                .appendQueryParameter(
                    "placement",
                    settingsStore.get("aop", String::class.java, null)
                )
                .appendQueryParameter(
                    "display_resolution",
                    PlaytimeHelper.getDisplaySize(ServiceLocator.context)
                        .run { "${x}X$y" }
                )
                .appendQueryParameter(
                    "Privonor-IntegrationType",
                    "studio"
                )
                .build()

            uri.toString()
        } catch (_: Exception) {
            // Any exception from resolution, a helper call or the settings store collapses into
            // null, the same result as null input.
            null
        }
    }
}

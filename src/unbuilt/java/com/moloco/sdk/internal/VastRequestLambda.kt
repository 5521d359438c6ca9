/*
 * Acts as a two-argument function whose behaviour depends on caseIndex. Case 0 reads p0 as a
 * Compose Composer and payload as VastAdOptions, and returns a composable call-to-action button
 * lambda or null. Any other case adds the header p0=p1 to the HttpURLConnection payload and
 * returns Unit. filterContentLength both suppresses the button and drops Content-Length headers.
 */
package com.moloco.sdk.internal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.Dp
import com.moloco.sdk.internal.ortb.model.VastAdOptions
import headers.HeaderConstants
import java.net.HttpURLConnection

class VastRequestLambda(
    val caseIndex: Int,
    val payload: Any?,
    val filterContentLength: Boolean,
) : Function2<Any?, Any?, Any?> {
    /**
     * Arguments and payload are cast without checks, so types that don't match the chosen case
     * throw ClassCastException.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val composer = p0 as Composer
                composer.startReplaceableGroup(483693011)
                val displayStyle = (payload as VastAdOptions).displayStyle
                // No button lambda is built when filtering is on or the options carry no display
                // style; the result is then null.
                val ctaButton = if (filterContentLength || displayStyle == null) {
                    null
                } else {
                    val buttonAlignment = AdRenderFactory.toAlignment(displayStyle.alignmentHorizontal, displayStyle.alignmentVertical)
                    val padding = PaddingValues(Dp(displayStyle.padding))
                    val labelText = displayStyle.label
                    val buttonTextColor = displayStyle.accentColor
                    val buttonColor = displayStyle.backgroundColor ?: DisplayStyle.defaultBackgroundColor
                    val icon = displayStyle.hint
                    // This nested group must close before the outer group does, so each start and
                    // end call stays paired.
                    composer.startReplaceableGroup(959702933)
                    val button = composableLambda(
                        composer,
                        -927135997,
                        true,
                        CtaButtonLambda(buttonAlignment, padding, icon, labelText, buttonTextColor, buttonColor),
                    )
                    composer.endReplaceableGroup()
                    button
                }
                composer.endReplaceableGroup()
                ctaButton
            }
            else -> {
                val key = p0 as String
                val value = p1 as String
                val connection = payload as HttpURLConnection
                if (filterContentLength) {
                    // Read kept for its class initialisation side effect
                    HeaderConstants.headerList
                    // Exact, case-sensitive match, so a key such as "content-length" is still
                    // added.
                    if (key != "Content-Length") {
                        connection.addRequestProperty(key, value)
                    }
                } else {
                    connection.addRequestProperty(key, value)
                }
                Unit
            }
        }
}

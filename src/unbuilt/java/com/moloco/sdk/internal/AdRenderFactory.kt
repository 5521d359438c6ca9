/*
 * Turns VastAdOptions into settings for the Compose-based VAST player and the WebView player. It
 * also supplies the skip-after-countdown button and an alignment mapping that those settings rely
 * on. buildComposeAdRenderer and buildWebViewConfig take the options as their receiver and pass
 * lambdas rather than finished buttons, so each button part is produced when the factory calls it.
 * Both results carry the same ortbImp and ortbBid through unchanged. toAlignment combines a
 * vertical Insets2 value and a horizontal alignment into one Compose Alignment.
 */
package com.moloco.sdk.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.moloco.sdk.R
import com.moloco.sdk.internal.ortb.model.Insets2
import com.moloco.sdk.internal.ortb.model.VastAdOptions
import com.moloco.sdk.internal.ortb.model.AdStyle
import com.moloco.sdk.internal.ortb.model.HorizontalAlignment
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.RenderSettings
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.WebViewConfig
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdConfig2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CountdownState
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CountdownStateText
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.utils.ButtonDefaults2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.FullscreenAdViewFactory
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.adSkipCountdownIcon
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.FullscreenAdComposeFactory

import java.util.Locale

val whiteColor = Color.White

/**
 * The provider is created on the first read of value, and that same instance is returned on every
 * later read.
 */
val lazyCornerRadius = lazy {
    CornerRadiusProvider()
}

// Default icon size and container color
val defaultIconSize = DpSize(30.dp, 30.dp)
val defaultContainerColor = defaultButtonBackgroundColor

@Suppress("CyclomaticComplexMethod")
fun VastAdOptions.buildComposeAdRenderer(
    isOptimal: Boolean,
): RenderSettings {
    val vastAdOptions = this

    // closeButton?.let { true } gives true when a close button is configured and null, not false,
    // when it is absent. A missing width or close-button format falls back to 0.
    // isImpressionDelayed needs nested to be present, enabled and secondNested, while
    // isImpressionWatched needs only enabled. The last factory argument is the inverse of
    // isOptimal.
    return RenderSettings(
        isSkipEnabledRightAway = vastAdOptions.skipOptions.enabledRightAway,
        isImpressionComposed = vastAdOptions.closeButton?.let { true },
        streamDuration = vastAdOptions.closeButton?.format ?: 0,
        streamType = vastStyle.format,
        impressionNestedThreshold = vastAdOptions.optional?.firstNested?.width ?: 0u,
        isImpressionDelayed = vastAdOptions.nested.let { it != null && it.enabled && it.secondNested },
        isImpressionWatched = vastAdOptions.nested?.enabled == true,
        customFullscreenAdViewFactory = FullscreenAdViewFactory(
            Color.Black,
            { skipButtonPart(vastAdOptions) },
            { closeButtonPart(isOptimal, vastStyle, vastAdOptions.buttonPlacement) },
            { muteButtonPart(vastAdOptions) },
            { unmuteButtonPart(vastAdOptions) },
            { ctaButtonPart(vastAdOptions, isOptimal) },
            // The shared decoration is skipped entirely when the options hide it
            if (vastAdOptions.hideDecoration) null else defaultAdDecoration,
            { replayButtonPart(vastAdOptions) },
            { endCardButtonPart(vastAdOptions) },
            AdConfig2(),
            !isOptimal,
        ),
        ortbImp = vastAdOptions.ortbImp,
        ortbBid = vastAdOptions.ortbBid,
    )
}

fun VastAdOptions.buildWebViewConfig(
    isFullScreen: Boolean,
): WebViewConfig {
    val vastAdOptions = this
    // When optional is null, the fullscreen compose factory gets the close button with the
    // caller's placement; otherwise it gets the skip-after-countdown button styled from adStyle.
    // customFullscreenAdFactory always gets the close button with a null placement, whatever
    // optional holds.
    return WebViewConfig(
        streamType = vastStyle.format,
        customFullscreenAdComposeFactory = FullscreenAdComposeFactory(
            Color.Black,
            if (vastAdOptions.optional == null) {
                { closeButtonPart(isFullScreen, vastStyle, vastAdOptions.buttonPlacement) }
            } else {
                { skipAfterCountdownButtonPart(vastStyle, vastAdOptions.adStyle, vastAdOptions.buttonPlacement) }
            },
        ),
        widthThreshold = vastAdOptions.optional?.firstNested?.width ?: 0u,
        customFullscreenAdFactory = { closeButtonPart(isFullScreen, vastStyle, null) },
        ortbImp = vastAdOptions.ortbImp,
        ortbBid = vastAdOptions.ortbBid,
    )
}

/**
 * Must run inside composition, because painterResource reads resources there. With an adStyle,
 * every unset field falls back: colours to the parameters, icon size to minimalSize, text size to
 * TextUnit.Unspecified, clickability to true, and both title and subtitle to "play store". Without
 * an adStyle, it returns the plain skip countdown icon at minimalSize.
 */
@Composable
fun defaultMolocoSkipAfterCountdownButtonPart(
    minimalSize: DpSize,
    defaultTextSize: Color,
    defaultContainerColor: Color,
    adStyle: AdStyle?,
): CountdownState {
    if (adStyle != null) {
        // isLeftIcon is false only when label equals "right" ignoring case. Locale.ROOT keeps the
        // lowercasing independent of the device language, and a null label keeps the icon on the
        // left. An iconSize of 24 gives a square 24.dp by 24.dp icon.
        return CountdownStateText(
            backgroundColor = adStyle.backgroundColor ?: defaultContainerColor,
            title = adStyle.subtitle ?: "play store",
            textColor = adStyle.textColor ?: defaultTextSize,
            textSize = adStyle.textSize?.sp ?: TextUnit.Unspecified,
            iconSize = adStyle.iconSize?.let { DpSize(it.dp, it.dp) } ?: minimalSize,
            subtitle = adStyle.subtitle ?: "play store",
            iconLeft = painterResource(id = R.drawable.double_arrow_24),
            buttonShape = ButtonDefaults2.skipShape,
            isLeftIcon = adStyle.label?.lowercase(Locale.ROOT) != "right",
            isClickable = adStyle.enabled ?: true,
        )
    }
    return adSkipCountdownIcon(
        painterResource(R.drawable.moloco_skip),
        minimalSize,
    )
}

/**
 * Left is treated like Start and Right like End, so either spelling gives the same Alignment. For
 * example, Bottom with Right gives BottomEnd, and Center with Left gives CenterStart.
 */
fun HorizontalAlignment.toAlignment(
    verticalAlignment: Insets2,
): Alignment {
    val default = Alignment.TopStart
    val mm = verticalAlignment
    val t = this
    // Branches are checked top to bottom and the first match wins. Each pair appears only once, so
    // reordering does not change the result. Any pair not listed, such as another Insets2 value,
    // falls through to TopStart.
    return when {
        mm == Insets2.Top && t == HorizontalAlignment.Start -> Alignment.TopStart
        mm == Insets2.Top && t == HorizontalAlignment.Left -> Alignment.TopStart

        mm == Insets2.Top && t == HorizontalAlignment.Center -> Alignment.TopCenter

        mm == Insets2.Top && t == HorizontalAlignment.End -> Alignment.TopEnd
        mm == Insets2.Top && t == HorizontalAlignment.Right -> Alignment.TopEnd

        mm == Insets2.Center && t == HorizontalAlignment.Start -> Alignment.CenterStart
        mm == Insets2.Center && t == HorizontalAlignment.Left -> Alignment.CenterStart

        mm == Insets2.Center && t == HorizontalAlignment.Center -> Alignment.Center

        mm == Insets2.Center && t == HorizontalAlignment.End -> Alignment.CenterEnd
        mm == Insets2.Center && t == HorizontalAlignment.Right -> Alignment.CenterEnd

        mm == Insets2.Bottom && t == HorizontalAlignment.Start -> Alignment.BottomStart
        mm == Insets2.Bottom && t == HorizontalAlignment.Left -> Alignment.BottomStart

        mm == Insets2.Bottom && t == HorizontalAlignment.Center -> Alignment.BottomCenter

        mm == Insets2.Bottom && t == HorizontalAlignment.End -> Alignment.BottomEnd
        mm == Insets2.Bottom && t == HorizontalAlignment.Right -> Alignment.BottomEnd
        else -> default
    }
}

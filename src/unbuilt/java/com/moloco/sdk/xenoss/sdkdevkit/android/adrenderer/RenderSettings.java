/*
 * Immutable holder for rendering options passed as one value: pixel height, width and padding,
 * autoplay, mute and skip flags, an enabled switch, a fullscreen view factory and two flag
 * objects. Every field is public and final and is set once by the constructor.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.FullscreenAdViewFactory;

import com.moloco.sdk.internal.ortb.model.ExtendedFlags;
import com.moloco.sdk.internal.ortb.model.StringFlag;

public final class RenderSettings {
    /**
     * A boxed Boolean, unlike the other flags, so this one can be null.
     */
    public final Boolean autoPlay;
    public final boolean enabled;
    public final int heightPx;
    public final StringFlag imageDuration;
    public final boolean muted;
    public final int paddingPx;
    public final boolean skippable;
    public final ExtendedFlags extendedFlags;
    public final FullscreenAdViewFactory vastComposable;
    public final int widthPx;

    /**
     * Parameter order differs from field order: enabled comes before autoPlay, and widthPx follows
     * heightPx, so positional calls must follow this list.
     */
    public RenderSettings(boolean enabled, Boolean autoPlay, int heightPx, int widthPx, int paddingPx, boolean muted, boolean skippable, FullscreenAdViewFactory vastComposable, StringFlag imageDuration, ExtendedFlags extendedFlags) {
        this.enabled = enabled;
        this.autoPlay = autoPlay;
        this.heightPx = heightPx;
        this.widthPx = widthPx;
        this.paddingPx = paddingPx;
        this.muted = muted;
        this.skippable = skippable;
        this.vastComposable = vastComposable;
        this.imageDuration = imageDuration;
        this.extendedFlags = extendedFlags;
    }
}

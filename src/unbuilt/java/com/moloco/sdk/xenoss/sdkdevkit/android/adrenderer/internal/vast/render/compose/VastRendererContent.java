/*
 * Restart lambda that calls VastRendererUi.VastRenderer again with values captured from an earlier
 * call: the ad, modifier, tint, content slots, renderer state, callbacks, fullscreen flag and
 * three flag words. Invoke reads the composer, normalizes the two changed-flag words and forwards
 * everything in the order VastRenderer takes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdConfig2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastRenderable;

import kotlin.Unit;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;

public final class VastRendererContent implements Function2 {
    public final VastRenderable ad;
    public final Modifier modifier;
    public final long tint;
    public final Function7 adContent;
    public final Function11 ctaContent;
    public final Function11 skipContent;
    public final Function11 progressContent;
    public final Function7 endCardContent;
    public final VastRendererState state;
    public final Function5 overlayContent;
    public final Function6 controlsContent;
    public final Function7 bannerContent;
    public final AdConfig2 callbacks;
    public final boolean isFullscreen;
    /**
     * First changed-flags word; only this one gets bit 1 set before normalizing.
     */
    public final int changedFlags;
    /**
     * Second changed-flags word, normalized without adding any bit.
     */
    public final int changedFlags1;
    /**
     * Passed to VastRenderer as is, without normalizing.
     */
    public final int defaultFlags;

    public VastRendererContent(VastRenderable ad, Modifier modifier, long tint, Function7 adContent, Function11 ctaContent, Function11 skipContent, Function11 progressContent, Function7 endCardContent, VastRendererState rendererState, Function5 overlayContent, Function6 controlsContent, Function7 bannerContent, AdConfig2 callbacks, boolean isFullscreen, int changedFlags, int changedFlags1, int defaultFlags) {
        this.ad = ad;
        this.modifier = modifier;
        this.tint = tint;
        this.adContent = adContent;
        this.ctaContent = ctaContent;
        this.skipContent = skipContent;
        this.progressContent = progressContent;
        this.endCardContent = endCardContent;
        this.state = rendererState;
        this.overlayContent = overlayContent;
        this.controlsContent = controlsContent;
        this.bannerContent = bannerContent;
        this.callbacks = callbacks;
        this.isFullscreen = isFullscreen;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORs 1 into the first word before updateChangedFlags runs; for example, stored flags 6
        // become 7.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Fields are copied into locals in the argument order of VastRenderer, so a new parameter
        // needs a field, a constructor argument and a slot here in the same position.
        VastRenderable ad = this.ad;
        Modifier modifier = this.modifier;
        long tint = this.tint;
        Function7 adContent = this.adContent;
        Function11 ctaContent = this.ctaContent;
        Function11 skipContent = this.skipContent;
        Function11 progressContent = this.progressContent;
        Function7 endCardContent = this.endCardContent;
        VastRendererState rendererState = this.state;
        Function5 overlayContent = this.overlayContent;
        Function6 controlsContent = this.controlsContent;
        Function7 bannerContent = this.bannerContent;
        AdConfig2 callbacks = this.callbacks;
        boolean isFullscreen = this.isFullscreen;
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        
        // The composer sits between the fields and the flag words, and defaultFlags goes last,
        // unchanged.
        VastRendererUi.VastRenderer(
            ad, modifier, tint, adContent, ctaContent, skipContent, progressContent, endCardContent, rendererState,
            overlayContent, controlsContent, bannerContent, callbacks, isFullscreen, composer,
            changed, changed1, this.defaultFlags
        );
        return Unit.INSTANCE;
    }
}

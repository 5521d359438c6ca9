/*
 * Builds the view for a fullscreen VAST ad. Given a Context and the VastRenderable, it creates a
 * ComposeView and tags it with the fullscreen ad view id. It then sets the view's content to a
 * FullscreenVastContent built from the captured tint, content slots, renderer state, callbacks and
 * fullscreen flag. Each call returns a new ComposeView, while the slots and state are shared by
 * every view it makes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import android.content.Context;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import com.moloco.sdk.R$id;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdConfig2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastRenderable;

import kotlin.jvm.functions.Function2;

public final class FullscreenAdViewFactory implements Function2 {
    public final long tint;
    public final Function2 topBarContent;
    public final Function2 middleContent;
    public final Function2 bottomContent;
    public final Function2 skipContent;
    public final Function2 progressContent;
    public final VastRendererState state;
    public final Function2 endCardContent;
    public final Function2 overlayContent;
    /**
     * AdConfig2 instance, passed on unchanged to FullscreenVastContent.
     */
    public final AdConfig2 callbacks;
    public final boolean isFullscreen;

    public FullscreenAdViewFactory(long tint, Function2 topBarContent, Function2 middleContent, Function2 bottomContent, Function2 skipContent, Function2 progressContent, VastRendererState rendererState, Function2 endCardContent, Function2 overlayContent, AdConfig2 callbacks, boolean isFullscreen) {
        this.tint = tint;
        this.topBarContent = topBarContent;
        this.middleContent = middleContent;
        this.bottomContent = bottomContent;
        this.skipContent = skipContent;
        this.progressContent = progressContent;
        this.state = rendererState;
        this.endCardContent = endCardContent;
        this.overlayContent = overlayContent;
        this.callbacks = callbacks;
        this.isFullscreen = isFullscreen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context context = (Context) obj;
        VastRenderable vast = (VastRenderable) obj2;
        ComposeView composeView = new ComposeView(context, null, 0, 6, null);
        // The fixed resource id makes the created view findable by id in the hierarchy.
        composeView.setId(R$id.moloco_fullscreen_ad_view_id);
        
        // The ad from the call is combined with every captured field; the trailing 1 is passed to
        // FullscreenVastContent as is.
        FullscreenVastContent lambda = new FullscreenVastContent(vast, tint, topBarContent, middleContent, bottomContent, skipContent, progressContent, state, endCardContent, overlayContent, callbacks, isFullscreen, 1);
        // Wrapping in composableLambdaInstance with tracking enabled gives setContent a composable
        // function under this key.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1482604196, true, lambda));
        return composeView;
    }
}

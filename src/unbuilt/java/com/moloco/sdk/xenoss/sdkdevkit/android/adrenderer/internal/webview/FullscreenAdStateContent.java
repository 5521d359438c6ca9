/*
 * Stores the thirteen arguments of FullscreenWebViewAd.fullscreenAdStateContent plus two change
 * bitmasks. When invoked with a Composer, it calls that method again with them and returns Unit.
 * Visibility arrives three ways, as a MutableState, a Flow and a plain boolean, and all three are
 * forwarded unchanged; the target method decides how they combine.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Watermark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

public final class FullscreenAdStateContent implements Function2 {
    public final WebView webView;
    public final int slot;
    public final MutableState visibleState;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final Function0 onReady;
    public final Modifier modifier;
    public final long elevation;
    public final Function11 onRender;
    public final Watermark state;
    public final float maxHeight;
    public final boolean visible;
    public final Flow visibilityFlow;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * The argument order matches the target call in invoke. onBack and onReady share the Function0
     * type, so swapping them here would compile but send each callback to the wrong place.
     */
    public FullscreenAdStateContent(WebView webView, int slot, MutableState visibleState, Function1 onSelect, Function0 onBack, Function0 onReady, Modifier modifier, long elevation, Function11 onRender, Watermark state, float maxHeight, boolean visible, Flow visibilityFlow, int changedFlags, int changedFlags2) {
        super();
        this.webView = webView;
        this.slot = slot;
        this.visibleState = visibleState;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.onReady = onReady;
        this.modifier = modifier;
        this.elevation = elevation;
        this.onRender = onRender;
        this.state = state;
        this.maxHeight = maxHeight;
        this.visible = visible;
        this.visibilityFlow = visibilityFlow;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // As in FullscreenAdContent, only the first mask gets bit 0 set; the second passes through
        // updateChangedFlags without it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        FullscreenWebViewAd.fullscreenAdStateContent(webView, slot, visibleState, onSelect, onBack, onReady, modifier, elevation, onRender, state, maxHeight, visible, visibilityFlow, composer, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}

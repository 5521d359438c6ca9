/*
 * Stores the arguments of FullscreenWebViewAd.fullscreenAdLayout and one change bitmask. When
 * invoked with a Composer, it calls that method again with them and returns Unit. Unlike
 * FullscreenAdContent it keeps a single mask, matching the single flags parameter the target
 * takes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Watermark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function2;

public final class FullscreenAdLayout implements Function2 {
    public final Activity activity;
    public final WebView webView;
    public final int slot;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final Function10 factory;
    public final Watermark state;
    public final Function0 onReady;
    public final int changedFlags;

    /**
     * Keep the target's parameter order here. onBack and onReady are both Function0, so swapping
     * them would still compile but connect the callbacks wrongly.
     */
    public FullscreenAdLayout(Activity activity, WebView webView, int slot, Function1 onSelect, Function0 onBack, Function10 factory, Watermark state, Function0 onReady, int changedFlags) {
        this.activity = activity;
        this.webView = webView;
        this.slot = slot;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.factory = factory;
        this.state = state;
        this.onReady = onReady;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set in the stored mask before updateChangedFlags; for example, a stored 0 is
        // passed as 1.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        FullscreenWebViewAd.fullscreenAdLayout(activity, webView, slot, onSelect, onBack, factory, state, onReady, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

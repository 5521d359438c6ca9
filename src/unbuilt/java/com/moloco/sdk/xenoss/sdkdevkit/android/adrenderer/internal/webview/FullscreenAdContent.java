/*
 * Stores every argument of FullscreenWebViewAd.fullscreenAdContent along with two change bitmasks.
 * When invoked with a Composer, it calls that method again with the same arguments and returns
 * Unit. The stored values are fixed at construction, so each call repeats the original one,
 * changed only by the recomputed masks.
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
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

public final class FullscreenAdContent implements Function2 {
    public final Activity activity;
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPlaylistController vastAd;
    public final WebView webView;
    public final int modeFlag;
    public final Function1 onResult;
    public final Function0 onDismiss;
    public final Function10 contentFactory;
    public final Watermark state;
    public final Function11 onRender;
    public final Function11 onUpdate;
    public final Function0 onClose;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * The parameter order mirrors fullscreenAdContent because invoke forwards the fields in this
     * order. If only one side is reordered, same-typed arguments such as onRender and onUpdate, or
     * onDismiss and onClose, would swap without any compile error.
     */
    public FullscreenAdContent(Activity activity, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdPlaylistController vastAd, WebView webView, int modeFlag, Function1 onResult, Function0 onDismiss, Function10 contentFactory, Watermark state, Function11 onRender, Function11 onUpdate, Function0 onClose, int changedFlags, int changedFlags2) {
        this.activity = activity;
        this.vastAd = vastAd;
        this.webView = webView;
        this.modeFlag = modeFlag;
        this.onResult = onResult;
        this.onDismiss = onDismiss;
        this.contentFactory = contentFactory;
        this.state = state;
        this.onRender = onRender;
        this.onUpdate = onUpdate;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first mask gets its lowest bit set before updateChangedFlags. For example, a
        // stored 4 becomes 5, while the second mask goes through without that bit.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        FullscreenWebViewAd.fullscreenAdContent(activity, vastAd, webView, modeFlag, onResult, onDismiss, contentFactory, state, onRender, onUpdate, onClose, composer, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}

/*
 * Wraps a template web view as a Showable ad that reports whether it has loaded and can be shown
 * after a delay. The loaded flag lives in a state flow that starts at false and is exposed
 * read-only. Showing is scheduled by passing a ShowAfterBlock to a BuildersKt call in the
 * caller-supplied coroutine scope.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Showable;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdLoadListener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.TemplateWebView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class TemplateAdLoader implements Showable {

    public final String adId;
    public final CoroutineScope scope;
    public final TemplateWebView renderer;
    public final MutableStateFlow mutableLoaded;
    public final StateFlow loaded;

    public TemplateAdLoader(String adId, CoroutineScope scope, TemplateWebView renderer) {
        this.adId = adId;
        this.scope = scope;
        this.renderer = renderer;
        // Both fields point to this one flow object, so values written through mutableLoaded are
        // what readers of loaded see.
        MutableStateFlow loadedState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.mutableLoaded = loadedState;
        this.loaded = loadedState;
    }

    @Override
    public final void showAfter(long waitTime, AdLoadListener actionOnShow) {
        // The ShowAfterBlock carries this loader, the wait time and the listener, and it runs in
        // the loader's scope rather than on the caller's thread.
        BuildersKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.scope, null, null, new ShowAfterBlock(this, waitTime, actionOnShow, null), 3);
    }

    @Override
    public final StateFlow isLoaded() {
        // Returns the shared flow typed as StateFlow, so callers can observe the flag but cannot
        // set it.
        return this.loaded;
    }
}

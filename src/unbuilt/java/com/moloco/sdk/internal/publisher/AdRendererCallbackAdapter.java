/*
 * Wraps one MuteControl and exposes it as both an AdSizeSpec and a MuteControl. Hide, show, error
 * and mute calls pass straight through to the wrapped instance, and the adapter adds no state or
 * logic of its own.
 */
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdSizeSpec;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.MuteControl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ErrorDescribable;

/**
 * Forwards every call to the wrapped {@link MuteControl}.
 */
public final class AdRendererCallbackAdapter implements AdSizeSpec, MuteControl {

    @org.jetbrains.annotations.NotNull()
    public final MuteControl muteControl;

    public AdRendererCallbackAdapter(@org.jetbrains.annotations.NotNull()
    MuteControl muteControl) {
        super();
        this.muteControl = muteControl;
    }

    @java.lang.Override()
    public void hide() {
        muteControl.hide();
    }

    @java.lang.Override()
    public void onError(@org.jetbrains.annotations.NotNull()
    ErrorDescribable error) {
        // The error is passed on unchanged; this adapter neither inspects nor records it.
        muteControl.onError(error);
    }

    @java.lang.Override()
    public void setMuted(boolean isMuted) {
        muteControl.setMuted(isMuted);
    }

    @java.lang.Override()
    public void show() {
        muteControl.show();
    }
}

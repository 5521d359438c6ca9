/*
 * Wraps an MRAID controller as the MRAID variant of AdType, keeping the reference as passed as its
 * view model.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public final class MraidContent extends AdType {
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidController viewModel;

    public MraidContent(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidController mraidController) {
        this.viewModel = mraidController;
    }
}

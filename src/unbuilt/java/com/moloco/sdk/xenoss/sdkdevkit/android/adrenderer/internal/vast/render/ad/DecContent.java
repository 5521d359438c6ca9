/*
 * Wraps a DEC render controller as the DEC variant of AdType, holding it as its view model with no
 * further logic.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public final class DecContent extends AdType {
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastRenderController viewModel;

    public DecContent(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastRenderController vastRenderController) {
        this.viewModel = vastRenderController;
    }
}

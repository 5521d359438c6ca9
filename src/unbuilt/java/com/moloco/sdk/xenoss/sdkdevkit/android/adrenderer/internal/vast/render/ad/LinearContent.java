/*
 * Wraps a linear ad state as the linear variant of AdType, holding it as its view model with no
 * further logic.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public final class LinearContent extends AdType {
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearAdState viewModel;

    public LinearContent(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearAdState linearAdState) {
        this.viewModel = linearAdState;
    }
}

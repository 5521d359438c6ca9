/*
 * Wraps a companion ad controller as the companion variant of AdType, keeping it unchanged as the
 * view model, with Object's equality and string form.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public final class CompanionContent extends AdType {
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionAdController2 viewModel;

    public CompanionContent(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionAdController2 companionAdController2) {
        this.viewModel = companionAdController2;
    }
}

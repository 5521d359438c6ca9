/*
 * Supplies one value, read fresh from the presenter's adState on every invoke, with the index
 * fixed at construction choosing which. Index 1 gives adInfo, 2 gives adPayload, and 0 or any
 * other index gives the rendered ad's creative type.
 */
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdCreative;

import kotlin.jvm.functions.Function0;

public final class CreativeTypeProvider implements Function0 {
    public final int index;
    public final FullscreenAdPresenter presenter;

    public CreativeTypeProvider(FullscreenAdPresenter fullscreenAdPresenter, int i) {
        this.index = i;
        this.presenter = fullscreenAdPresenter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // If no ad has been rendered yet, this yields null rather than throwing.
                AdCreative adCreative = this.presenter.adState.renderedAd;
                if (adCreative != null) {
                    return adCreative.getCreativeType();
                }
                return null;
            case 1:
                return this.presenter.adState.adInfo;
            case 2:
                return this.presenter.adState.adPayload;
            default:
                // This branch repeats case 0, so an index such as 3 or -1 also returns the
                // rendered ad's creative type.
                AdCreative adCreative2 = this.presenter.adState.renderedAd;
                if (adCreative2 != null) {
                    return adCreative2.getCreativeType();
                }
                return null;
        }
    }
}

/*
 * Supplies values from a RewardedInterstitialAdWrapper on demand as a Kotlin Function0, with
 * classId choosing which value invoke returns. Values are read from the owner's fullscreen ad each
 * time invoke runs, not when the supplier is built, so callers see the ad's state at the moment
 * they ask.
 */
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.internal.ortb.model.OptionalTextRecord;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.ManagedRenderer;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlow;

public final class RewardedAdValueSupplier implements Function0 {
    public final int classId;
    public final RewardedInterstitialAdWrapper owner;

    public RewardedAdValueSupplier(RewardedInterstitialAdWrapper owner, int classId) {
        this.classId = classId;
        this.owner = owner;
    }

    // 0: ad response, 1: renderer ready state, otherwise: creative type
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return (OptionalTextRecord) this.owner.fullscreenAd.adFormat.response;
            case 1:
                ManagedRenderer adRenderer = (ManagedRenderer) this.owner.fullscreenAd.adFormat.renderer;
                // Returns null when there is no renderer or it has no state flow, so null here
                // means the ready state could not be read, which differs from false.
                if (adRenderer != null) {
                    StateFlow stateFlow = adRenderer.stateFlow();
                    if (stateFlow != null) {
                        return (Boolean) stateFlow.getValue();
                    }
                }
                return null;
            default:
                return this.owner.fullscreenAd.getCreativeType();
        }
    }
}

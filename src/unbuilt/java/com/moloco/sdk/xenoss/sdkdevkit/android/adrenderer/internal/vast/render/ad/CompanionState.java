/*
 * State of a companion ad part, pairing its controller with a flag for the final part, with value
 * equality over both fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public final class CompanionState extends AdPartState {
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionAdController2 viewModel;
    public final boolean isLastAdPart;

    public CompanionState(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionAdController2 controller, boolean isLastAdPart) {
        this.viewModel = controller;
        this.isLastAdPart = isLastAdPart;
    }

    @Override
    public final boolean isLastAdPart() {
        return this.isLastAdPart;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity gives true at once; otherwise obj must be a CompanionState with an equal
        // viewModel and the same flag, and a null viewModel on this side throws
        // NullPointerException.
        if (this != obj) {
            if (obj instanceof CompanionState) {
                CompanionState companionState = (CompanionState) obj;
                if (this.viewModel.equals(companionState.viewModel) && this.isLastAdPart == companionState.isLastAdPart) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives 31 * viewModel hash + Boolean.hashCode(flag), which is 1231 for true and 1237 for
        // false; a viewModel hash of 2 with true gives 62 + 1231 = 1293.
        return Boolean.hashCode(this.isLastAdPart) + (this.viewModel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Companion(viewModel=");
        sb.append(this.viewModel);
        sb.append(", isLastAdPart=");
        return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwww(sb, this.isLastAdPart, ')');
    }
}

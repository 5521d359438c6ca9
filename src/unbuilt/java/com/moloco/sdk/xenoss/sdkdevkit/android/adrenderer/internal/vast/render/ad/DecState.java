/*
 * State of a DEC ad part, pairing its render controller with a last-part flag, with equality and
 * hashing over both fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public final class DecState extends AdPartState {
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastRenderController viewModel;
    public final boolean isLastAdPart;

    public DecState(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastRenderController controller, boolean isLastAdPart) {
        this.viewModel = controller;
        this.isLastAdPart = isLastAdPart;
    }

    @Override
    public final boolean isLastAdPart() {
        return this.isLastAdPart;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same instance is equal; another object must be a DecState whose viewModel equals this
        // one and whose flag matches, else false.
        if (this != obj) {
            if (obj instanceof DecState) {
                DecState decState = (DecState) obj;
                if (this.viewModel.equals(decState.viewModel) && this.isLastAdPart == decState.isLastAdPart) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields as 31 * viewModel hash + flag hash; for a viewModel hash of 10 and
        // false that is 310 + 1237 = 1547.
        return Boolean.hashCode(this.isLastAdPart) + (this.viewModel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DEC(viewModel=");
        sb.append(this.viewModel);
        sb.append(", isLastAdPart=");
        // The partial text, flag and closing parenthesis go to a helper whose result is returned.
        return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwww(sb, this.isLastAdPart, ')');
    }
}

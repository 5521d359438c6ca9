/*
 * State of a linear ad part, pairing its linear ad state with a last-part flag, with equality and
 * hashing over both fields.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad;

public final class LinearState extends AdPartState {
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearAdState viewModel;
    public final boolean isLastAdPart;

    public LinearState(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.LinearAdState linearAdState, boolean isLastAdPart) {
        this.viewModel = linearAdState;
        this.isLastAdPart = isLastAdPart;
    }

    @Override
    public final boolean isLastAdPart() {
        return this.isLastAdPart;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same instance is equal; otherwise obj must be a LinearState with an equal viewModel and
        // matching flag, and a null viewModel here throws NullPointerException.
        if (this != obj) {
            if (obj instanceof LinearState) {
                LinearState linearState = (LinearState) obj;
                if (this.viewModel.equals(linearState.viewModel) && this.isLastAdPart == linearState.isLastAdPart) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * viewModel hash + Boolean.hashCode(flag); with a viewModel hash of 1 and
        // true, 31 + 1231 = 1262, so equal states share a hash.
        return Boolean.hashCode(this.isLastAdPart) + (this.viewModel.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Linear(viewModel=");
        sb.append(this.viewModel);
        sb.append(", isLastAdPart=");
        // The builder, flag and closing parenthesis go to a helper whose result is returned.
        return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwww(sb, this.isLastAdPart, ')');
    }
}

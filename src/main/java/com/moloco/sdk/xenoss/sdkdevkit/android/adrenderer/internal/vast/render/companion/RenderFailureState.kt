/*
 * Holds the error that ended companion rendering as a CompanionState.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ErrorDescribable

data class RenderFailureState(val error: ErrorDescribable) : CompanionState() {
    /**
     * Replaces the data class default, so logs show "Error(error=...)" rather than the class name.
     */
    override fun toString(): String = "Error(error=$error)"
}

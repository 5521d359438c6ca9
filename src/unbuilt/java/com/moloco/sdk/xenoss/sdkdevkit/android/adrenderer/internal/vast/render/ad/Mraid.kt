/*
 * Render state pairing an MRAID controller with the flag marking the final ad part.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidController

internal data class Mraid(
    val viewModel: MraidController,
    override val isLastAdPart: Boolean
) : AdPartState()

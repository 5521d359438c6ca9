/*
 * Bundles a public MolocoAdError with a finer ErrorDescribable sub-error and a free-form details
 * map.
 */
package com.moloco.sdk.internal

import com.moloco.sdk.publisher.MolocoAdError
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.ErrorDescribable

public data class MolocoInternalAdError(
    val molocoAdError: MolocoAdError,
    val subErrorType: ErrorDescribable,
    val details: Map<Any?, Any?>
)

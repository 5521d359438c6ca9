/*
 * Holds one nullable decoded ad, and data-class equality compares only that field.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.DecodedAd

internal data class MraidAdData(
    val dec: DecodedAd?,

)

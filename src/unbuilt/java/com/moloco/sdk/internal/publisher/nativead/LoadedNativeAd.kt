/*
 * Holds the bid, the native asset group and the prepared assets of one loaded ad together as a
 * single immutable value.
 */
package com.moloco.sdk.internal.publisher.nativead

import com.moloco.sdk.internal.ortb.model.Imp
import com.moloco.sdk.internal.publisher.nativead.model.NativeAssetGroup
import com.moloco.sdk.internal.publisher.nativead.model.PreparedNativeAssets

internal data class LoadedNativeAd(
    val bid: Imp,
    val ortbResponse: NativeAssetGroup,
    val preparedAssets: PreparedNativeAssets
)

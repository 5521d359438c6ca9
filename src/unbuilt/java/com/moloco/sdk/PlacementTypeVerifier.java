/*
 * Accepts a number only when PlacementType.forNumber resolves it to a non-null constant; INSTANCE
 * is a shared, stateless verifier.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class PlacementTypeVerifier implements Internal.EnumVerifier {
    public static final PlacementTypeVerifier INSTANCE = new PlacementTypeVerifier();

    @Override
    public final boolean isInRange(int i) {
        return BidRequest$SdkBidRequest$Imp$Native$NativeRequest$PlacementType.forNumber(i) != null;
    }
}

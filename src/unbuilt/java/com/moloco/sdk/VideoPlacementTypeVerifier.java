/*
 * Accepts a number only when VideoPlacementType.forNumber resolves it to a non-null constant;
 * INSTANCE is a shared, stateless verifier.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class VideoPlacementTypeVerifier implements Internal.EnumVerifier {
    public static final VideoPlacementTypeVerifier INSTANCE = new VideoPlacementTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return BidRequest$SdkBidRequest$Imp$Video$VideoPlacementType.forNumber(number) != null;
    }
}

/*
 * Reports a number as a known ad position exactly when forNumber finds a value for it; INSTANCE is
 * one shared verifier.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class AdPositionVerifier implements Internal.EnumVerifier {
    public static final AdPositionVerifier INSTANCE = new AdPositionVerifier();

    public AdPositionVerifier() {
    }

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int i) {
        return BidRequest$SdkBidRequest$Imp$AdPosition.forNumber(i) != null;
    }
}

/*
 * Accepts a number only when PodSequence.forNumber resolves it to a non-null constant; INSTANCE is
 * a shared, stateless verifier.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class PodSequenceVerifier implements Internal.EnumVerifier {
    public static final PodSequenceVerifier INSTANCE = new PodSequenceVerifier();

    @Override
    public final boolean isInRange(int number) {
        return BidRequest$SdkBidRequest$Imp$PodSequence.forNumber(number) != null;
    }
}

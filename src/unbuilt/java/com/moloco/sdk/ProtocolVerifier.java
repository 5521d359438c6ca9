/*
 * Accepts a number only when Protocol.forNumber resolves it to a non-null constant; INSTANCE is a
 * shared verifier.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class ProtocolVerifier implements Internal.EnumVerifier {
    public static final ProtocolVerifier INSTANCE = new ProtocolVerifier();

    @Override
    public final boolean isInRange(int number) {
        return BidRequest$SdkBidRequest$Imp$Protocol.forNumber(number) != null;
    }
}

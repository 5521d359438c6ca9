/*
 * Accepts a number only when PlaybackMethod.forNumber resolves it to a non-null constant; INSTANCE
 * is a shared, stateless verifier.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class PlaybackMethodVerifier implements Internal.EnumVerifier {
    public static final PlaybackMethodVerifier INSTANCE = new PlaybackMethodVerifier();

    @Override
    public final boolean isInRange(int number) {
        return BidRequest$SdkBidRequest$Imp$Video$PlaybackMethod.forNumber(number) != null;
    }
}

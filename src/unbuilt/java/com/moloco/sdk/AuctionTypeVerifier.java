/*
 * Accepts a number only when AuctionType.forNumber resolves it to a non-null constant; INSTANCE is
 * a shared, stateless verifier.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class AuctionTypeVerifier implements Internal.EnumVerifier {
    public static final AuctionTypeVerifier INSTANCE = new AuctionTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return BidRequest$SdkBidRequest$Imp$Pmp$Deal$AuctionType.forNumber(number) != null;
    }
}

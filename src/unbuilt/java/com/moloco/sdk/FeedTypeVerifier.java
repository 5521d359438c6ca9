/*
 * Reports a number as a known audio feed type exactly when forNumber finds a value for it;
 * INSTANCE is one shared verifier.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class FeedTypeVerifier implements Internal.EnumVerifier {

    public static final FeedTypeVerifier INSTANCE = new FeedTypeVerifier();

    public FeedTypeVerifier() {
    }

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int number) {
        return BidRequest$SdkBidRequest$Imp$Audio$FeedType.forNumber(number) != null;
    }
}

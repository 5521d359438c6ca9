/*
 * Checks whether a wire number is a known BidToken connection type.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class BidTokenConnectionTypeVerifier implements Internal.EnumVerifier {
    public static final BidTokenConnectionTypeVerifier INSTANCE = new BidTokenConnectionTypeVerifier();

    @Override
    public final boolean isInRange(int i) {
        // A null from forNumber means unknown, so false.
        return BidToken$ClientBidTokenComponents$NetworkInfo$ConnectionType.forNumber(i) != null;
    }
}

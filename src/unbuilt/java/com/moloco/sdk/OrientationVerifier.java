/*
 * Tells protobuf whether an int is a known Orientation number: true only when forNumber finds a
 * constant.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class OrientationVerifier implements Internal.EnumVerifier {
    /**
     * Holds no state, so one shared instance serves every check.
     */
    public static final OrientationVerifier verifier = new OrientationVerifier();

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int number) {
        return BidToken$ClientBidTokenComponents$Device$Orientation.forNumber(number) != null;
    }
}

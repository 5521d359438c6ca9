/*
 * Reports a number as a known device geo location service exactly when forNumber finds a value for
 * it; INSTANCE is one shared verifier.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class LocationServiceVerifier implements Internal.EnumVerifier {
    public static final LocationServiceVerifier INSTANCE = new LocationServiceVerifier();

    public LocationServiceVerifier() {
    }

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int i) {
        return BidRequest$SdkBidRequest$Device$Geo$LocationService.forNumber(i) != null;
    }
}

/*
 * Reports a number as a known API framework exactly when forNumber finds a value for it; INSTANCE
 * is one shared verifier.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class ApiFrameworkVerifier implements Internal.EnumVerifier {
    public static final ApiFrameworkVerifier INSTANCE = new ApiFrameworkVerifier();

    public ApiFrameworkVerifier() {
    }

    @Override // com.google.protobuf.Internal.EnumVerifier
    public final boolean isInRange(int i) {
        return BidRequest$SdkBidRequest$Imp$APIFramework.forNumber(i) != null;
    }
}

/*
 * Accepts an enum number only when forNumber returns a non-null constant for it, so unmapped
 * numbers are rejected.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class NativeTypeVerifier implements Internal.EnumVerifier {
    /**
     * Shared instance, since the verifier keeps no state.
     */
    public static final NativeTypeVerifier INSTANCE = new NativeTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return Init$SDKInitResponse$AdUnit$Native$Type.forNumber(number) != null;
    }
}

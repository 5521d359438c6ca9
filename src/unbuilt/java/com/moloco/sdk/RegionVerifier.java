/*
 * Tells protobuf whether a wire number is a known Region value: true exactly when forNumber gives
 * non-null.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class RegionVerifier implements
        Internal.EnumVerifier {
    /**
     * Holds no state, so one shared instance serves every check.
     */
    public static final RegionVerifier INSTANCE = new RegionVerifier();

    @Override
    public final boolean isInRange(int i) {
        return Init$SDKInitResponse$Region.forNumber(i) != null;
    }
}

/*
 * Tells protobuf whether a wire number is a known SupportedNetworks value. It accepts exactly
 * those numbers for which forNumber returns non-null.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class SupportedNetworksVerifier implements
        Internal.EnumVerifier {
    /**
     * Holds no state, so this single instance is reused.
     */
    public static final SupportedNetworksVerifier INSTANCE = new SupportedNetworksVerifier();

    @Override
    public final boolean isInRange(int i) {
        return Init$SDKInitResponse$SupportedNetworks.forNumber(i) != null;
    }
}

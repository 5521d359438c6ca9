/*
 * Checks whether a wire number is a known ad-interaction network connection type.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class NetworkConnectionTypeVerifier implements Internal.EnumVerifier {
    public static final NetworkConnectionTypeVerifier INSTANCE = new NetworkConnectionTypeVerifier();

    @Override
    public final boolean isInRange(int i) {
        // Null from forNumber means unknown, giving false.
        return UserIntent$UserAdInteractionExt$Network$ConnectionType.forNumber(i) != null;
    }
}

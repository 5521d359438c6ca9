/*
 * Checks whether a wire number is a known device OS type.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class OsTypeVerifier implements Internal.EnumVerifier {
    public static final OsTypeVerifier INSTANCE = new OsTypeVerifier();

    @Override
    public final boolean isInRange(int i) {
        // Null from forNumber means unknown, so false.
        return UserIntent$UserAdInteractionExt$Device$OsType.forNumber(i) != null;
    }
}

/*
 * Checks whether an integer is a known button Type number, treating a null result from forNumber
 * as out of range.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class ButtonTypeVerifier implements Internal.EnumVerifier {
    public static final ButtonTypeVerifier INSTANCE = new ButtonTypeVerifier();

    @Override
    public final boolean isInRange(int number) {
        return UserIntent$UserAdInteractionExt$Button$Type.forNumber(number) != null;
    }
}

/*
 * Maps a wire integer to its button Type enum constant by delegating to Type.forNumber.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class ButtonTypeLiteMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return UserIntent$UserAdInteractionExt$Button$Type.forNumber(number);
    }
}

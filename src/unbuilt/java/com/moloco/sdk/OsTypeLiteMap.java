/*
 * Maps a wire number to its device OS-type enum constant via forNumber.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class OsTypeLiteMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        return UserIntent$UserAdInteractionExt$Device$OsType.forNumber(i);
    }
}

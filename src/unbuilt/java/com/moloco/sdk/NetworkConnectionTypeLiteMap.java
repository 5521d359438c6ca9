/*
 * Maps a wire number to its ad-interaction network connection-type enum constant via forNumber.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class NetworkConnectionTypeLiteMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        return UserIntent$UserAdInteractionExt$Network$ConnectionType.forNumber(i);
    }
}

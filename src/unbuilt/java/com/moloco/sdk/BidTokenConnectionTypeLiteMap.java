/*
 * Maps a wire number to its BidToken connection-type enum constant, deferring to forNumber.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class BidTokenConnectionTypeLiteMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        return BidToken$ClientBidTokenComponents$NetworkInfo$ConnectionType.forNumber(i);
    }
}

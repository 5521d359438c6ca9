/*
 * Maps a wire number to its battery status constant, returning null when no constant has that
 * number.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class BatteryStatusLiteMap implements Internal.EnumLiteMap {
    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final Internal.EnumLite findValueByNumber(int i) {
        return BidToken$ClientBidTokenComponents$BatteryInfo$BatteryStatus.forNumber(i);
    }
}

/*
 * Maps a wire number to its mute-switch state constant, returning null for numbers with no
 * constant.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class MuteSwitchStateLiteMap implements Internal.EnumLiteMap {
    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final Internal.EnumLite findValueByNumber(int i) {
        return BidToken$ClientBidTokenComponents$AudioInfo$MuteSwitchState.forNumber(i);
    }
}

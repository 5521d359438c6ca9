/*
 * Lets the protobuf lite runtime turn a wire number into the matching ad position enum value
 * through forNumber.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class AdPositionLiteMap implements Internal.EnumLiteMap {

    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final Internal.EnumLite findValueByNumber(int i) {
        return BidRequest$SdkBidRequest$Imp$AdPosition.forNumber(i);
    }
}

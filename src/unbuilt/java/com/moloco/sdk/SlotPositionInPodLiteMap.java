/*
 * Maps an enum number to its SlotPositionInPod constant by delegating to that enum's forNumber
 * lookup.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class SlotPositionInPodLiteMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        return BidRequest$SdkBidRequest$Imp$SlotPositionInPod.forNumber(i);
    }
}

/*
 * Lets the protobuf lite runtime turn a wire number into an EventType constant by delegating to
 * that enum's own forNumber lookup.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class EventTypeLiteMap implements Internal.EnumLiteMap<BidRequest$SdkBidRequest$Imp$Native$NativeRequest$EventTrackers$EventType> {
    public EventTypeLiteMap() {
    }

    /**
     * The result comes straight from forNumber, so an unmatched number is passed on unchanged
     * rather than mapped.
     */
    @Override
    public final BidRequest$SdkBidRequest$Imp$Native$NativeRequest$EventTrackers$EventType findValueByNumber(int number) {
        return BidRequest$SdkBidRequest$Imp$Native$NativeRequest$EventTrackers$EventType.forNumber(number);
    }
}

/*
 * Lets the protobuf lite runtime turn a wire number into an EventTrackingMethod constant by
 * delegating to that enum's own forNumber lookup.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class EventTrackingMethodLiteMap implements Internal.EnumLiteMap<BidRequest$SdkBidRequest$Imp$Native$NativeRequest$EventTrackers$EventTrackingMethod> {
    public EventTrackingMethodLiteMap() {
    }

    /**
     * The result comes straight from forNumber, so an unmatched number is passed on unchanged
     * rather than mapped to a fallback.
     */
    @Override
    public final BidRequest$SdkBidRequest$Imp$Native$NativeRequest$EventTrackers$EventTrackingMethod findValueByNumber(int number) {
        return BidRequest$SdkBidRequest$Imp$Native$NativeRequest$EventTrackers$EventTrackingMethod.forNumber(number);
    }
}

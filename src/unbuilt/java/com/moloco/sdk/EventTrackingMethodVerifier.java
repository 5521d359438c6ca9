package com.moloco.sdk;

import com.google.protobuf.Internal;

/**
 * Tells the protobuf lite runtime whether a wire number names an EventTrackingMethod constant; one
 * shared INSTANCE serves all callers.
 */
public final class EventTrackingMethodVerifier implements Internal.EnumVerifier {
    public static final EventTrackingMethodVerifier INSTANCE = new EventTrackingMethodVerifier();

    public EventTrackingMethodVerifier() {
    }

    /**
     * A null from forNumber means no constant matches, so that number is reported as out of range.
     */
    @Override
    public final boolean isInRange(int number) {
        return BidRequest$SdkBidRequest$Imp$Native$NativeRequest$EventTrackers$EventTrackingMethod.forNumber(number) != null;
    }
}

package com.moloco.sdk;

import com.google.protobuf.Internal;

/**
 * Tells the protobuf lite runtime whether a wire number names an EventType constant; one shared
 * INSTANCE serves all callers.
 */
public final class EventTypeVerifier implements Internal.EnumVerifier {
    public static final EventTypeVerifier INSTANCE = new EventTypeVerifier();

    public EventTypeVerifier() {
    }

    /**
     * A null from forNumber means no constant matches, so the number counts as out of range.
     */
    @Override
    public final boolean isInRange(int number) {
        return BidRequest$SdkBidRequest$Imp$Native$NativeRequest$EventTrackers$EventType.forNumber(number) != null;
    }
}

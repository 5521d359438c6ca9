package com.moloco.sdk;

import com.google.protobuf.Internal;

/**
 * Tells the protobuf lite runtime whether a wire number names a ContextType constant; one shared
 * INSTANCE serves all callers.
 */
public final class ContextTypeVerifier implements Internal.EnumVerifier {
    public static final ContextTypeVerifier INSTANCE = new ContextTypeVerifier();

    public ContextTypeVerifier() {
    }

    /**
     * A null from forNumber means no constant matches, so the number counts as out of range.
     */
    @Override
    public final boolean isInRange(int number) {
        return BidRequest$SdkBidRequest$Imp$Native$NativeRequest$ContextType.forNumber(number) != null;
    }
}

package com.moloco.sdk;

import com.google.protobuf.Internal;

/**
 * Tells the protobuf lite runtime whether a wire number names a ContextSubtype constant; one
 * shared INSTANCE serves all callers.
 */
public final class ContextSubtypeVerifier implements Internal.EnumVerifier {
    public static final ContextSubtypeVerifier INSTANCE = new ContextSubtypeVerifier();

    public ContextSubtypeVerifier() {
    }

    /**
     * A null from forNumber means no constant matches, so the number counts as out of range.
     */
    @Override
    public final boolean isInRange(int number) {
        return BidRequest$SdkBidRequest$Imp$Native$NativeRequest$ContextSubtype.forNumber(number) != null;
    }
}

/*
 * Lets the protobuf lite runtime turn a wire number into a ContextSubtype constant by delegating
 * to the enum's own forNumber lookup.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class ContextSubtypeLiteMap implements Internal.EnumLiteMap<BidRequest$SdkBidRequest$Imp$Native$NativeRequest$ContextSubtype> {
    public ContextSubtypeLiteMap() {
    }

    /**
     * The result comes straight from forNumber, so an unmatched number is not replaced here.
     */
    @Override
    public final BidRequest$SdkBidRequest$Imp$Native$NativeRequest$ContextSubtype findValueByNumber(int number) {
        return BidRequest$SdkBidRequest$Imp$Native$NativeRequest$ContextSubtype.forNumber(number);
    }
}

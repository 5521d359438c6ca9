package com.moloco.sdk;

import com.google.protobuf.Internal;

/**
 * Lets the protobuf lite runtime turn a wire number into a ContextType constant by delegating to
 * the enum's forNumber lookup.
 */
public final class ContextTypeLiteMap implements Internal.EnumLiteMap<BidRequest$SdkBidRequest$Imp$Native$NativeRequest$ContextType> {
    public ContextTypeLiteMap() {
    }

    /**
     * The result comes straight from forNumber, so an unmatched number is not replaced here.
     */
    @Override
    public final BidRequest$SdkBidRequest$Imp$Native$NativeRequest$ContextType findValueByNumber(int number) {
        return BidRequest$SdkBidRequest$Imp$Native$NativeRequest$ContextType.forNumber(number);
    }
}

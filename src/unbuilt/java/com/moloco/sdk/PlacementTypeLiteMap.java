/*
 * Lets the protobuf lite runtime turn a wire number into a PlacementType constant by delegating to
 * that enum's own forNumber lookup.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class PlacementTypeLiteMap implements Internal.EnumLiteMap<BidRequest$SdkBidRequest$Imp$Native$NativeRequest$PlacementType> {
    public PlacementTypeLiteMap() {
    }

    /**
     * The result comes straight from forNumber, so an unmatched number is not replaced here.
     */
    @Override
    public final BidRequest$SdkBidRequest$Imp$Native$NativeRequest$PlacementType findValueByNumber(int number) {
        return BidRequest$SdkBidRequest$Imp$Native$NativeRequest$PlacementType.forNumber(number);
    }
}

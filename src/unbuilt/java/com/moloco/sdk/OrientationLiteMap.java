/*
 * Lets protobuf turn a wire number into an Orientation constant via forNumber, null when unknown.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class OrientationLiteMap implements Internal.EnumLiteMap {
    @Override // com.google.protobuf.Internal.EnumLiteMap
    public final Internal.EnumLite findValueByNumber(int number) {
        return BidToken$ClientBidTokenComponents$Device$Orientation.forNumber(number);
    }
}

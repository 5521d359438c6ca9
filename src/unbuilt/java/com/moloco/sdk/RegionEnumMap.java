/*
 * Lets protobuf turn a wire number into a Region enum value by delegating to forNumber.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class RegionEnumMap implements Internal.EnumLiteMap {

    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        return Init$SDKInitResponse$Region.forNumber(i);
    }
}

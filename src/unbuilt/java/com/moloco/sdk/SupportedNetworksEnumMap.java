/*
 * Lets protobuf turn a wire number into a SupportedNetworks enum value by delegating to forNumber.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class SupportedNetworksEnumMap implements Internal.EnumLiteMap {

    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        return Init$SDKInitResponse$SupportedNetworks.forNumber(i);
    }
}

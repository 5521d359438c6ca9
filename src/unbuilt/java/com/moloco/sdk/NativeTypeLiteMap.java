/*
 * Maps a wire number to its native ad type enum constant, delegating entirely to forNumber.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class NativeTypeLiteMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return Init$SDKInitResponse$AdUnit$Native$Type.forNumber(number);
    }
}

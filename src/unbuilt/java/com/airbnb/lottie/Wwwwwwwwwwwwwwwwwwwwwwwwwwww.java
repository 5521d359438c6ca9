/*
 * Value callback whose getValue throws a NullPointerException for any frame info.
 */
package com.airbnb.lottie;

import value.FrameInfo;
import value.ValueCallback;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww extends ValueCallback {
    @Override
    public final Object getValue(FrameInfo frameInfo) {
        throw null;
    }
}

/*
 * Failed decode outcome that holds the error object exactly as passed in.
 */
package com.moloco.sdk.internal;

public final class DecodeFailure extends DecodeResult {
    public final Object error;

    public DecodeFailure(Object error) {
        this.error = error;
    }
}

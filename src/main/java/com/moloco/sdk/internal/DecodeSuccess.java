/*
 * Successful decode outcome that holds the decoded value exactly as passed in.
 */
package com.moloco.sdk.internal;

public final class DecodeSuccess extends DecodeResult {
    public final Object value;

    public DecodeSuccess(Object value) {
        this.value = value;
    }
}

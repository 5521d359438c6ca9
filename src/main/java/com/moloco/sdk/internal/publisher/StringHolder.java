/*
 * Immutable wrapper holding a single String reference, which may be null.
 */
package com.moloco.sdk.internal.publisher;

public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}

/*
 * Init error variant carrying a single immutable integer code supplied at construction.
 */
package com.moloco.sdk.internal.services.init;

public final class InitErrorCode extends InitError {
    public final int code;

    public InitErrorCode(int i) {
        super();
        this.code = i;
    }
}

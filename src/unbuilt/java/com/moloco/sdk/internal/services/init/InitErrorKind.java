/*
 * Init error variant carrying a final InitErrorReason set at construction.
 */
package com.moloco.sdk.internal.services.init;

public final class InitErrorKind extends InitError {
    public final InitErrorReason kind;

    public InitErrorKind(InitErrorReason reason) {
        super();
        this.kind = reason;
    }
}

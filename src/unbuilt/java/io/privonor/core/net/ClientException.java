/*
 * Wraps a message and cause as a PlaytimeException; the no-argument form reports a null context
 * with no cause.
 */
package io.privonor.core.net;

import io.privonor.sdk.PlaytimeException;

public final class ClientException extends PlaytimeException {

    public static final int CODE = 0;

    public ClientException(Exception exc, String str) {
        super(str, exc);
    }

    public ClientException() {
        super("context must not be null", null);
    }
}

/*
 * A PlaytimeException built from a message and an optional cause; the one-argument form passes a
 * null cause.
 */
package io.privonor.core.net;

import io.privonor.sdk.PlaytimeException;

public final class ErrorCode2 extends PlaytimeException {

    public final static int errorCode = 0;

    public ErrorCode2(Exception cause, String message) {
        super(message, cause);

    }

    public ErrorCode2(String message)  {
        super(message, null);
    }
}

/*
 * Unchecked exception that carries a numeric status code next to the message, so callers can
 * branch on the code without parsing the text.
 */
package io.privonor.core.net;

public final class ApiException extends RuntimeException {
    public final int statusCode;

    public ApiException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    @Override
    public String getLocalizedMessage() {
        // Puts the code before the message. For example, status 404 with message "Gone" yields
        // "statusCode:404, message: Gone".
        return "statusCode:" + statusCode + ", message: " + getMessage();
    }

    public ApiException(int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    public ApiException(int statusCode, Exception cause) {
        super(cause);
        this.statusCode = statusCode;
    }
}

/*
 * Carries an HTTP status code, and optionally a response body, alongside a checked exception's
 * message and cause.
 */
package io.privonor.core.net;

public final class HttpStatusException extends Exception {

    public final int statusCode;
    /**
     * Mutable, and set only by the four-argument constructor; the other constructors leave it
     * null, which toString prints as "null".
     */
    public String errorBody;

    public HttpStatusException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public HttpStatusException(String message, Exception e, int statusCode) {
        super(message, e);
        this.statusCode = statusCode;
    }

    public HttpStatusException(ClientException internal) {
        super(internal);
        // No server response code is involved here, so statusCode is fixed at -998 whatever the
        // wrapped cause.
        this.statusCode = -998;
    }

    public HttpStatusException(String errorString, int responseCode, int globalServerError) {
        // The message is always "Http Error"; the caller's text is kept in errorBody instead.
        super("Http Error");
        this.statusCode = responseCode;
        this.errorBody = errorString;
    }

    @Override
    public final String toString() {
        // Ends with super.toString(), so the class name and message follow the code and body.
        return "HttpStatusException{" +
                "code=" + statusCode +
                ", errorBody='" + errorBody + '\'' +
                "}'" + super.toString();
    }
}

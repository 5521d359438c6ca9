/*
 * Holds the status code, body text and optional error from one HTTP request.
 */
package io.privonor.core.net;

public final class HttpResponse {

    public final HttpStatusException errorResponse;
    public final int code;

    public final String response;

    public HttpResponse(int i, String str, HttpStatusException httpStatusException) {
        this.code = i;
        this.response = str;
        this.errorResponse = httpStatusException;
    }

    /**
     * Counts only 2xx as success: 204 passes, while 199 and 304 fail.
     */
    public final boolean isSuccess() {
        int i = this.code;
        return i >= 200 && i < 300;
    }

    @Override
    public final String toString() {
        // Headers always print as null because none are stored.
        return "Result{code=" + this.code + ", response='" + this.response + "', errorResponse=" + this.errorResponse + ", headers=null}";
    }
}

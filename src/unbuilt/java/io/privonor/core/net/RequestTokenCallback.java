/*
 * Completes a request after a token lookup: each callback posts the stored HttpRequest2 through
 * the client and callback held together in one ClientCallbackPair.
 */
package io.privonor.core.net;

import io.privonor.protection.PrivonorProtectionLibrary;

/**
 * The request is posted whether or not a token was obtained; only onSuccess adds the
 * Privonor-RequestToken header. Post failures are rethrown as ApiException with code 807.
 */
public final class RequestTokenCallback implements PrivonorProtectionLibrary.RequestVerificationCallback {

    public final HttpRequest2 request;
    public final ClientCallbackPair sender;

    public RequestTokenCallback(HttpRequest2 httpRequest2, ClientCallbackPair clientCallbackPair) {
        this.request = httpRequest2;
        this.sender = clientCallbackPair;
    }

    @Override // io.privonor.protection.PrivonorProtectionLibrary.RequestVerificationCallback
    public final void onError(Exception exc) {
        // The exception message is appended directly after "header" with no separator.
        Logger.log("i", "PrivonorBackend", "Unable to add token to header" + exc.getMessage(), null);
        ClientCallbackPair clientCallbackPair = this.sender;
        try {
            clientCallbackPair.client.post(this.request, true, clientCallbackPair.callback);
        } catch (Exception e) {
            // The ApiException propagates to whoever invoked this callback, not to the code that
            // first built the request.
            throw new ApiException(807, "response == null", e);
        }
    }

    @Override // io.privonor.protection.PrivonorProtectionLibrary.RequestVerificationCallback
    public final void onSuccess(String str) {
        Logger.log("i", "PrivonorBackend", "Add token to header", null);
        // The header is written into the request's own headers, so the same HttpRequest2 carries
        // the token if it is posted again.
        this.request.headers.put("Privonor-RequestToken", str);
        ClientCallbackPair clientCallbackPair = this.sender;
        try {
            clientCallbackPair.client.post(this.request, true, clientCallbackPair.callback);
        } catch (Exception e) {
            throw new ApiException(807, "response == null", e);
        }
    }
}

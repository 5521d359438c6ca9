package io.privonor.core.net;

/**
 * Pairs an {@link PrivonorBackend} instance with an {@link ApiErrorHandler} callback.
 */
public final class ClientCallbackPair {
    /**
     * Holds the backend and its callback together as one value.
     */
    public final PrivonorBackend client;
    public final ApiErrorHandler callback;

    public ClientCallbackPair(PrivonorBackend backend, ApiErrorHandler errorHandler) {
        this.client = backend;
        this.callback = errorHandler;
    }
}

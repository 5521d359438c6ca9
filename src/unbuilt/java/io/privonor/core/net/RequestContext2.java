package io.privonor.core.net;

public final class RequestContext2 {
    public final NetworkRequestSender client;
    /**
     * The attempt number that ResponseCallback passes to retryIfNeeded.
     */
    public final int attempt;
    public final ResponseHandler request;

    public RequestContext2(NetworkRequestSender networkRequestSender, int num, ResponseHandler responseHandler) {
        this.client = networkRequestSender;
        this.attempt = num;
        this.request = responseHandler;
    }
}

package io.privonor.core.net;

/**
 * A callback used to handle the outcome of a network request.
 *
 * The received {@link HttpResponse} is passed on to the request's sender; errors raised there are logged.
 *
 */
public final class ResponseCallback {

  public final RequestContext2 request;

  public ResponseCallback(RequestContext2 request) {
    this.request = request;
  }

  /**
   * Expects an HttpResponse. The cast sits outside the try, so any other type throws
   * ClassCastException to the caller instead of being logged.
   */
  public final void onResult(Object result) {
    HttpResponse response = (HttpResponse) result;
    RequestContext2 context = this.request;
    try {
      NetworkRequestSender client = context.client;
      // Passes the attempt number so the sender can decide on a retry. Exceptions raised there are
      // logged and not rethrown.
      client.retryIfNeeded(context.attempt, response, client.callback, context.request);
    } catch (Exception e) {
      Logger.log("w", "PrivonorBackend", "Error running results", e);
    }
  }
}

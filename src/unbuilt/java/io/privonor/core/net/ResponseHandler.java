package io.privonor.core.net;

/**
 * Handler for an {@link HttpResponse}.
 */
public interface ResponseHandler {

  /**
   * Handles the given response.
   *
   * @param response the response to handle
   * @param errors the error handler
   */
  void onResponse(HttpResponse response, ApiErrorHandler errors);

}

/*
 * Carries a messaging instance, sender id and stored token through a deduplicated token request:
 * start begins the fetch, then receives the fetched token string.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class GetTokenTask implements SuccessContinuation, RequestDeduplicator.GetTokenRequest {
  public final FirebaseMessaging messaging;
  public final String senderId;
  public final Store.Token token;

  public GetTokenTask(FirebaseMessaging messaging, String senderId, Store.Token token) {
    this.messaging = messaging;
    this.senderId = senderId;
    this.token = token;
  }

  @Override
  public Task start() {
    return FirebaseMessaging.startTokenRequest(messaging, senderId, token);
  }

  @Override
  public Task then(Object token) {
    return FirebaseMessaging.onTokenFetched(
        messaging, senderId, this.token, (String) token);
  }
}

/*
 * Runnable that defers one of two IntegrityClient steps. With state 0 it requests a token from a
 * token provider that is already prepared; with state 1 it prepares a provider from a Context.
 * Each constructor fixes state and stores the matching object in payload, so run() can cast
 * payload without checking it.
 */
package io.privonor.protection;

import android.content.Context;

import com.google.android.play.core.integrity.StandardIntegrityManager;

public final class IntegrityTokenTask implements Runnable {
    public final IntegrityClient.Callback callback;
    public final IntegrityClient owner;
    /**
     * Holds the token provider when state is 0 and the Context when state is 1.
     */
    public final Object payload;
    public final IntegrityRequest request;
    public final String key;
    public final int state;

    public IntegrityTokenTask(StandardIntegrityManager.StandardIntegrityTokenProvider standardIntegrityTokenProvider, IntegrityClient.Callback callback, IntegrityClient owner, IntegrityRequest request,
                       String key) {
        this.state = 0;
        this.owner = owner;
        this.payload = standardIntegrityTokenProvider;
        this.request = request;
        this.key = key;
        this.callback = callback;
    }

    public IntegrityTokenTask(IntegrityClient owner, IntegrityRequest request, String key, IntegrityClient.Callback callback, Context context) {
        this.state = 1;
        this.owner = owner;
        this.request = request;
        this.key = key;
        this.callback = callback;
        this.payload = context;
    }

    @Override
    public void run() {
        // Any state other than 1 takes the token-request path.
        switch (state) {
            default:
                IntegrityClient.requestToken(
                        (StandardIntegrityManager.StandardIntegrityTokenProvider) payload,
                        callback, owner, request, key);
                break;
            case 1:
                IntegrityClient.prepareProvider(owner, request, key, callback,
                        (Context) payload);
        }
    }
}

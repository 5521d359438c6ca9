/*
 * Groups a passkey client, a bundle store and a passkey store into one object whose three final
 * references are set once by the constructor.
 */
package io.privonor.core.net;

import io.privonor.passkey.PasskeyClient;

/**
 * Context for passkey retrieval and distribution
 */
public final class PasskeyContext {
    public final PasskeyClient passkeyClient;

    public final BundleStore callback;

    public final PasskeyStore passkeyData;

    public PasskeyContext(final PasskeyClient passkeyClient, final BundleStore callback,
                   final PasskeyStore passkeyData) {
        this.passkeyClient = passkeyClient;
        this.callback = callback;
        this.passkeyData = passkeyData;
    }
}

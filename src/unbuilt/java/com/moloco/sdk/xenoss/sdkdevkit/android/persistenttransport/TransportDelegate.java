/*
 * Wraps another Transport and forwards each call to it unchanged, except that send always passes
 * null in place of the extra argument.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

import app.cookie.MimeType;

public final class TransportDelegate implements Transport {

    public final Transport delegate;

    public TransportDelegate(Transport transport) {
        this.delegate = transport;
    }

    @Override
    public final void send(String url, byte[] body, MimeType mimeType, String extra) {
        this.delegate.send(url, body, mimeType, null);
    }

    @Override
    public final void cancel(String url) {
        this.delegate.cancel(url);
    }
}

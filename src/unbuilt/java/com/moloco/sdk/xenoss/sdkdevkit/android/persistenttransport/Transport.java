/*
 * Contract for sending a typed body to a URL and cancelling by URL.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport;

import app.cookie.MimeType;

public interface Transport {
    void send(String url, byte[] body, MimeType mimeType, String extra);

    void cancel(String url);
}

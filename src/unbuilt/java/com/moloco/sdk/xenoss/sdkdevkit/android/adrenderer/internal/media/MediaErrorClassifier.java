/*
 * Maps an exception to a shared MediaErrorKind constant by testing types in a fixed order. It also
 * holds the default MediaConfig.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

public abstract class MediaErrorClassifier {
    /**
     * Uses 512000-byte chunks, turns streaming off and sets a 1.0-second minimum playable
     * duration.
     */
    public static final MediaConfig DEFAULT_CONFIG = new MediaConfig(512000, false, 1.0d);

    /**
     * Order matters: UnknownHostException, SocketException and SSLHandshakeException all extend
     * IOException, so they are tested first; otherwise a SocketException would fall through to IO.
     * A null argument fails every instanceof test and yields UNKNOWN.
     */
    public static final MediaError classify(Exception e) {
        if (e instanceof UnknownHostException) {
            return MediaErrorKind.UNKNOWN_HOST;
        }
        if (e instanceof SocketException) {
            return MediaErrorKind.SOCKET;
        }
        if (e instanceof SSLHandshakeException) {
            return MediaErrorKind.SSL_HANDSHAKE;
        }
        if (e instanceof IOException) {
            return MediaErrorKind.IO;
        }
        if (e instanceof SecurityException) {
            return MediaErrorKind.SECURITY;
        }
        if (e instanceof ProcessingException) {
            return MediaErrorKind.PROCESSING;
        }
        if (e instanceof NumberFormatException) {
            return MediaErrorKind.NUMBER_FORMAT;
        }
        return MediaErrorKind.UNKNOWN;
    }
}

/*
 * A fixed set of shared error values, one static instance per failure category. The class has no
 * fields and no equals override, so kinds are told apart by reference. Each constant is a distinct
 * shared instance, and MediaErrorClassifier.classify, for example, hands these instances out.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

public final class MediaErrorKind extends MediaError {

    public static final MediaErrorKind INVALID_URL = new MediaErrorKind();
    public static final MediaErrorKind HTTP_CLIENT_ERROR = new MediaErrorKind();
    public static final MediaErrorKind HTTP_SERVER_ERROR = new MediaErrorKind();
    public static final MediaErrorKind TIMEOUT = new MediaErrorKind();
    public static final MediaErrorKind CANCELLED = new MediaErrorKind();
    public static final MediaErrorKind IO = new MediaErrorKind();
    public static final MediaErrorKind SECURITY = new MediaErrorKind();
    public static final MediaErrorKind FILE_NOT_FOUND = new MediaErrorKind();
    public static final MediaErrorKind SOCKET = new MediaErrorKind();
    public static final MediaErrorKind SSL_HANDSHAKE = new MediaErrorKind();
    public static final MediaErrorKind DISK_FULL = new MediaErrorKind();
    public static final MediaErrorKind NUMBER_FORMAT = new MediaErrorKind();
    public static final MediaErrorKind PROCESSING = new MediaErrorKind();
    public static final MediaErrorKind CACHE_WRITE_FAILED = new MediaErrorKind();
    public static final MediaErrorKind CACHE_READ_FAILED = new MediaErrorKind();
    public static final MediaErrorKind STREAMING_FAILED = new MediaErrorKind();
    /**
     * classify returns this for UnknownHostException, which it checks before the broader
     * IOException.
     */
    public static final MediaErrorKind UNKNOWN_HOST = new MediaErrorKind();
    /**
     * Fallback from classify when the exception matches none of its tested types, a null argument
     * included.
     */
    public static final MediaErrorKind UNKNOWN = new MediaErrorKind();
}

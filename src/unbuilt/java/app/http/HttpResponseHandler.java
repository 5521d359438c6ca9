/*
 * Declares the hooks a network request uses: subclasses set headers, turn optional data into bytes
 * (possibly null), and build a success or failure result from response bytes.
 */
package app.http;

import androidx.annotation.Nullable;

import java.net.URLConnection;

public abstract class HttpResponseHandler {

    /**
     * Optional hook that does nothing unless a subclass overrides it.
     */
    public void prepareRequest(NetworkRequestHost request, URLConnection connection) {}

    abstract public void prepareHeaders(NetworkRequestHost request, URLConnection connection);

    @Nullable
    abstract public byte[] obtainData(NetworkRequestHost request, URLConnection connection,
                                      @Nullable Object data) throws Exception;

    abstract public Object createSuccessResult(NetworkRequestHost request, URLConnection connection, byte[] bytes) throws Exception;

    /**
     * Returns null unless overridden, so failed responses produce no result object by default.
     */
    public Object createFailResult(NetworkRequestHost request, URLConnection connection, byte[] bytes) throws Exception {
        return null;
    }

}

package io.bidmachine.util.network;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Reads the response body from an open connection.
 */
public interface ResponseReader {
    /**
     * Called only for a 200 response; the returned value is passed to onSuccess unchanged.
     */
    Object read(HttpURLConnection connection) throws IOException;
}

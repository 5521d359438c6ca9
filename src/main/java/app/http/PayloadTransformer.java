package app.http;

import java.io.IOException;
import java.net.URLConnection;

/**
 * Transforms payload bytes, either on their own or for a given connection.
 **/
public abstract class PayloadTransformer {

    /**
     * Variant that may depend on the connection being used.
     */
    public abstract byte[] transformBytesFor(URLConnection connection, byte[] payload) throws IOException;

    /**
     * Variant needing no connection.
     */
    public abstract byte[] transformBytes(byte[] payload) throws IOException;
}

/*
 * Contract that turns an open response into a result object, and holds two shared keys.
 */
package app.download;

import app.keys.Key;

import java.io.IOException;

import okhttp3.Response;

public interface NetworkInfoSignal {
    Key RESPONSE_KEY = new Key(17);
    Key ERROR_KEY = new Key(18);

    /**
     * Called only after the success check passes, while the response is still open.
     */
    Object parse(Response response) throws IOException;
}

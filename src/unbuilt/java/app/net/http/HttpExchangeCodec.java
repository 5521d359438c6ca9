/*
 * Declares what one HTTP exchange needs from a transport. It writes request headers, creates a
 * request body sink, and flushes or finishes the request. It reads response headers, reports the
 * content length and opens the body source. It can also cancel the exchange and return the
 * connection.
 */
package app.net.http;

import stream.Sink;
import stream.Source;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Kkkkkkkkkk_2;
import okhttp3.Kkkkkkkkkkk_2;
import okhttp3.Kkkkkkkkkkkkkkkk_2;
import okhttp3.internal.connection.Wwwwwwwwwwwwwwwwwwwwwww;

public interface HttpExchangeCodec {
    void cancel();

    long reportedContentLength(Kkkkkkkkkk_2 response);

    Sink createRequestBody(Kkkkkkkkkkkkkkkk_2 request, long contentLength) throws ProtocolException;

    void writeRequestHeaders(Kkkkkkkkkkkkkkkk_2 request) throws IOException;

    void flushRequest();

    void finishRequest();

    Kkkkkkkkkkk_2 readResponseHeaders(boolean request) throws IOException;

    Source openResponseBodySource(Kkkkkkkkkk_2 response);

    Wwwwwwwwwwwwwwwwwwwwwww getConnection();
}

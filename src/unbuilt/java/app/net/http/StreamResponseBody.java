/*
 * Response body over a given BufferedSource whose payload is read in one of two ways depending on
 * kind. With kind 0 the payload is a content-type string parsed on each contentType call, and the
 * source is returned as a Buffer. Any other kind treats the payload as a ready MediaType.
 */
package app.net.http;

import stream.Buffer;
import stream.BufferedSource;

import java.util.regex.Pattern;

import okhttp3.Kkkkkkkkkkkkkkkkkkkkkkkk_2;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

public final class StreamResponseBody extends ResponseBody {
    public final int kind;
    /**
     * Must be a String or null when kind is 0, and a MediaType or null otherwise; any other type
     * fails with ClassCastException in contentType.
     */
    public final Object payload;
    public final long length;
    public final BufferedSource bodySource;

    public StreamResponseBody(Object payload, long length, BufferedSource bodySource, int kind) {
        super();
        this.kind = kind;
        this.payload = payload;
        this.length = length;
        this.bodySource = bodySource;
    }

    @Override
    public final long contentLength() {
        switch (kind) {
            case 0:
                return length;
            default:
                return length;
        }
    }

    @Override
    public final MediaType contentType() {
        switch (kind) {
            case 0:
                String str = (String) payload;
                if (str == null) {
                    return null;
                }
                Pattern pattern = MediaType.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                // If parsing the string throws IllegalArgumentException, the body reports no
                // content type instead of failing.
                try {
                    return Kkkkkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(str);
                } catch (IllegalArgumentException e) {
                    return null;
                }
            default:
                return (MediaType) payload;
        }
    }

    @Override
    public final BufferedSource source() {
        switch (kind) {
            case 0:
                // For kind 0, bodySource must be a Buffer, or this cast throws ClassCastException.
                return (Buffer) bodySource;
            default:
                return bodySource;
        }
    }
}

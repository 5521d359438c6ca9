/*
 * Request body that gzip-compresses another body as it is written while keeping that body's
 * content type. writeTo stacks a buffered sink on a gzip sink on the target sink and lets the
 * wrapped body write into the top layer.
 */
package app.download;

import stream.BufferedDataSink;
import stream.DataSink;
import stream.GzipDataSink;

import okhttp3.Kkkkkkkkkkkk_2;
import okhttp3.Kkkkkkkkkkkkkkkkkkkkkkk;

public final class GzipRequestBody extends Kkkkkkkkkkkk_2 {
    public final Kkkkkkkkkkkk_2 body;

    public GzipRequestBody(Kkkkkkkkkkkk_2 body) {
        this.body = body;
    }

    @Override
    public final long contentLength() {
        // Minus one marks the length as unknown, since the compressed size exists only after
        // writing.
        return -1L;
    }

    @Override
    public final Kkkkkkkkkkkkkkkkkkkkkkk contentType() {
        return this.body.contentType();
    }

    @Override
    public final void writeTo(DataSink sink) {
        GzipDataSink gzipSink = new GzipDataSink(sink);
        BufferedDataSink bufferedSink = new BufferedDataSink(gzipSink);
        this.body.writeTo(bufferedSink);
        bufferedSink.close();
    }
}

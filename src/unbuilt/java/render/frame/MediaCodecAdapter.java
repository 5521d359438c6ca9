/*
 * Wraps a codec behind MediaCodec-style index calls. Input and output buffers are addressed by
 * indices returned from the dequeue methods, input is queued either plain or with crypto info, and
 * output indices are handed back through releaseOutputBuffer.
 */
package render.frame;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import app.router.AdCallback;
import app.events.RenderSurface;

import java.nio.ByteBuffer;

public interface MediaCodecAdapter {
    /**
     * Defaults to false, so an implementation that doesn't override it reports no support for any
     * callback.
     */
    default boolean isSupported(AdCallback callback) {
        return false;
    }

    void setVideoScalingMode(int i);

    void setOperatingRate(int i);

    void setParameters(Bundle bundle);

    void setOutputSurface(Surface surface);

    void setOnFrameRenderedListener(RenderSurface onFrameRenderedListener, Handler handler);

    void queueInputBuffer(int i, int i2, long j, int i3);

    void queueSecureInputBuffer(int i, app.decoder.CryptoInfo cryptoInfo, long j, int i2);

    int dequeueInputBufferIndex();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    MediaFormat getOutputFormat();

    ByteBuffer getInputBuffer(int i);

    ByteBuffer getOutputBuffer(int i);

    void flush();

    void release();

    void releaseOutputBuffer(int i, long j);

    void detachOutputSurface();
}

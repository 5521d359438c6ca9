/*
 * Bridges the platform MediaCodec frame-rendered callback to a media3 adapter. Each call passes
 * the stored adapter, the stored listener and the three callback arguments to a static helper on
 * either AsynchronousMediaCodecAdapter or SynchronousMediaCodecAdapter, chosen by the variant.
 */
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodec;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements MediaCodec.OnFrameRenderedListener {
    // 0 forwards to the asynchronous adapter, anything else to the synchronous one.
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * Must be an AsynchronousMediaCodecAdapter when the variant is 0 and a
     * SynchronousMediaCodecAdapter otherwise; a mismatch is not caught at construction but throws
     * ClassCastException when the first frame is reported.
     */
    public final MediaCodecAdapter Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * Passed unchanged to the helper on every callback.
     */
    public final MediaCodecAdapter.OnFrameRenderedListener Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(MediaCodecAdapter mediaCodecAdapter, MediaCodecAdapter.OnFrameRenderedListener onFrameRenderedListener, int variant) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = variant;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = mediaCodecAdapter;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = onFrameRenderedListener;
    }

    @Override // android.media.MediaCodec.OnFrameRenderedListener
    public final void onFrameRendered(MediaCodec mediaCodec, long presentationTimeUs, long nanoTime) {
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                AsynchronousMediaCodecAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AsynchronousMediaCodecAdapter) this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, mediaCodec, presentationTimeUs, nanoTime);
                return;
            default:
                SynchronousMediaCodecAdapter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SynchronousMediaCodecAdapter) this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, mediaCodec, presentationTimeUs, nanoTime);
                return;
        }
    }
}

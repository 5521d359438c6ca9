/*
 * Output buffer that carries a Bitmap and is tied to the BitmapDecoder that created it. release()
 * hands the buffer back to that decoder, and reset() clears the time, bitmap, flags and skipped
 * state.
 */
package media.buffers;

import android.graphics.Bitmap;

import media.decoder.OutputBuffer;

public final class BitmapOutputBuffer extends OutputBuffer {

    public Bitmap bitmap;

    public final BitmapDecoder owner;

    public BitmapOutputBuffer(BitmapDecoder owner) {
        this.owner = owner;
    }

    @Override
    public final void release() {
        owner.release(this);
    }

    @Override
    public final void reset() {
        timeUs = 0;
        bitmap = null;
        flags = 0;
        skipped = false;
    }

}

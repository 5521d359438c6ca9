/*
 * Implements ImageOutput with empty handlers, so any image or disable event delivered to it is
 * ignored.
 */
package media.buffers;

import android.graphics.Bitmap;

import io.bidmachine.media3.exoplayer.image.ImageOutput;

public final class NoOpImageOutput implements ImageOutput {
    @Override
    public final void onImageAvailable(long presentationTimeUs, Bitmap bitmap) { }

    @Override
    public final void onDisabled() { }
}

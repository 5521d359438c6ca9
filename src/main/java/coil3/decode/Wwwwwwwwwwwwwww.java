/*
 * ImageDecoder partial-image listener that returns true, so a truncated or corrupt image shows its
 * decoded part instead of failing.
 */
package coil3.decode;

import android.graphics.ImageDecoder;

public final class Wwwwwwwwwwwwwww implements ImageDecoder.OnPartialImageListener {
    @Override // android.graphics.ImageDecoder.OnPartialImageListener
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return true;
    }
}

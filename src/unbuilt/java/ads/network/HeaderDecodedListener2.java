/*
 * Adapts ImageDecoder's header callback by passing the sample size, target size and context
 * captured at construction, together with the decoder, image info and source, to
 * DrawableDecoder.configureDecoder. Decoding can then be set up once the image's dimensions are
 * known.
 */
package ads.network;

import android.content.Context;
import android.graphics.ImageDecoder;

import com.opera.ads.image.DrawableDecoder;

public final class HeaderDecodedListener2 implements ImageDecoder.OnHeaderDecodedListener {

    public final int sampleSize;
    public final int targetSize;
    public final Context context;

    /**
     * The arguments arrive in the order sampleSize, context, targetSize, which differs from the
     * field order.
     */
    public HeaderDecodedListener2(final int sampleSize, final Context context, final int targetSize) {
        this.sampleSize = sampleSize;
        this.targetSize = targetSize;
        this.context = context;
    }

    public final void onHeaderDecoded(final ImageDecoder imageDecoder, final ImageDecoder.ImageInfo imageInfo, final ImageDecoder.Source source) {
        final int i = targetSize;
        final Context context = this.context;
        DrawableDecoder.configureDecoder(sampleSize, i, context, imageDecoder, imageInfo, source);
    }
}

/*
 * Routes the platform's header-decoded callback to a static handler, passing the stored decoder
 * implementation along with the decoder, image info and source unchanged.
 */
package io.flutter.embedding.engine.image;

import android.graphics.ImageDecoder;

public final class ImageHeaderListener
        implements ImageDecoder.OnHeaderDecodedListener {
    /**
     * Passed as the first argument on every callback, so the static handler acts on this instance.
     */
    public final ImageDecoderDefaultImpl impl;

    public ImageHeaderListener(ImageDecoderDefaultImpl impl) {
        this.impl = impl;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info,
            ImageDecoder.Source source) {
        ImageDecoderDefaultImpl.handleHeaderDecoded(this.impl,
                decoder, info, source);
    }
}

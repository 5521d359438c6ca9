/*
 * Passes each image header callback, together with the caller-supplied result holder, straight to
 * ImageSizeProbe.captureSize.
 */
package ads.network

import android.graphics.ImageDecoder
import com.opera.ads.image.ImageSizeProbe
import kotlin.jvm.internal.Ref

class HeaderDecodedListener(val resultRef: Ref.ObjectRef<android.util.Size>) :
    ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        ImageSizeProbe.captureSize(resultRef, decoder, info, source)
    }
}

/*
 * Forwards a PixelCopy result code and the two stored values to one of two static handlers, chosen
 * by kind.
 */
package app.callbacks

import android.graphics.Bitmap
import android.view.PixelCopy
import com.inmobi.media.tg
import com.vungle.ads.internal.util.BlackScreenDetector
import kotlin.jvm.internal.Ref

// kind picks which SDK handler receives the pixel copy result
class PixelCopyCallback(
    val kind: Int,
    val shared: Any?,
    val payload: Any?,
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        when (kind) {
            // Values are cast only when the copy finishes, so mismatched types fail there with
            // ClassCastException.
            0 -> tg.a(shared as Ref.BooleanRef, payload as tg, copyResult)
            else -> BlackScreenDetector.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(shared as (Any?) -> Unit, payload as Bitmap, copyResult)
        }
    }
}

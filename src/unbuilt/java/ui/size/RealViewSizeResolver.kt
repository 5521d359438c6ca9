package ui.size

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * An [SizeResolver] that uses a [View] to determine its dimensions, minus the view's padding.
 *
 * If the layout parameters for [view] are width or height = [ViewGroup.LayoutParams.WRAP_CONTENT],
 * this uses [WrapContent] for that dimension.
 */
class RealViewSizeResolver(
    val view: View,
) : SizeResolver {


    override suspend fun size(): Size2 {
        // Fast path: try to resolve the size of the view immediately.
        return computeSize()
            ?: suspendCancellableCoroutine { continuation ->
                // Slow path: add an OnPreDrawListener to compute the size once the view is laid out.
                val viewTreeObserver = view.viewTreeObserver
                // Registered on the observer fetched here; the cancel handler gets this same
                // observer and listener.
                val preDrawListener = PreDrawListener(this, viewTreeObserver, continuation)
                viewTreeObserver.addOnPreDrawListener(preDrawListener)

                continuation.invokeOnCancellation(
                    PreDrawCancelListener(this, viewTreeObserver, preDrawListener),
                )
            }
    }

    fun computeSize(): Size2? {
        val params = view.layoutParams
        // Missing params become -1, the MATCH_PARENT value, so the measured view size decides.
        val paramsWidth = params?.width ?: -1
        val paramsHeight = params?.height ?: -1

        // Null for either side returns null, which sends size() to the pre-draw wait.
        val width = resolveDimension(paramsWidth, view.width, view.paddingLeft + view.paddingRight)
            ?: return null
        val height = resolveDimension(paramsHeight, view.height, view.paddingTop + view.paddingBottom)
            ?: return null
        return Size2(width, height)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealViewSizeResolver) return false
        return view == other.view
    }

    override fun hashCode(): Int {
        // Mixes in the fixed subtractPadding flag (true); equals still compares only the view.
        return (31 * view.hashCode()) + true.hashCode()
    }

    override fun toString(): String {
        return "RealViewSizeResolver(view=$view, subtractPadding=true)"
    }

    companion object {

        // Prefers the layout parameter size, then the measured view size, each minus padding.
        @JvmStatic
        fun resolveDimension(paramSize: Int, viewSize: Int, paddingSize: Int): Dimension? {
            return when {
                paramSize == ViewGroup.LayoutParams.WRAP_CONTENT -> WrapContent
                // For example, width 200 minus padding 16 + 16 gives Pixels(168); MATCH_PARENT
                // (-1) never passes this test.
                paramSize - paddingSize > 0 -> Pixels(px = paramSize - paddingSize)
                // Before layout the view size is 0, so this gives null unless the params gave a
                // size.
                viewSize - paddingSize > 0 -> Pixels(px = viewSize - paddingSize)
                else -> null
            }
        }
    }
}

/*
 * Decodes an entry's image file off the main thread and installs it with a fade-in. The decode
 * runs on the entry's I/O dispatcher at the entry's stored dimensions. On success, any pending
 * drawable settings are applied before the drawable is stored, animated and, if its size changed,
 * laid out again. In every case, onLoaded fires afterwards.
 */
package com.opera.ads.image

import graphics.DrawableCache
import support.ActivityTracker
import ads.network.CacheEntry
import ads.network.ImageUtils
import android.animation.ObjectAnimator
import android.view.View
import kotlinx.coroutines.withContext

private class DrawableFadeIn(
    private val target: CacheEntry,
) {
    suspend fun fadeIn() {
        val (width, height) = target.dimensions.value
        val result = withContext(
            CacheEntry.ioDispatcher.value
        ) {
            ImageUtils.decodeDrawable(
                target.context,
                target.file,
                width,
                height
            )
        }

        if (result.isSuccess) {
            val drawable = result.getOrThrow()
            // Taken before the new drawable is stored, so that the comparison after the animation
            // starts can detect a change in size.
            val intrinsicSize = Pair(target.intrinsicWidth, target.intrinsicHeight)
            target.pendingState?.apply {
                alpha?.run(drawable::setAlpha)
                autoMirrored?.run(drawable::setAutoMirrored)
                colorFilter?.run(drawable::setColorFilter)
                filterBitmap?.run(drawable::setFilterBitmap)
                if (mutate) {
                    drawable.mutate()
                }
                if (cached) {
                    DrawableCache.setCached(drawable, true)
                }
            }
            // The pending settings go only to this drawable and are dropped once they have been
            // applied.
            target.pendingState = null
            target.drawable = drawable
            // Fades in from fully transparent to the alpha the drawable holds after the pending
            // settings; for example, with an alpha of 255 it rises from 0 to 255 over 250 ms.
            ObjectAnimator.ofInt(drawable, "alpha", 0, drawable.alpha).apply {
                duration = 250L
                addListener(ActivityTracker(target))
                start()
                target.animator = this
            }
            if (intrinsicSize != Pair(target.intrinsicWidth, target.intrinsicHeight)) {
                (target.callback as? View)?.let {
                    // -2 is WRAP_CONTENT: only such views need a new layout pass.
                    when {
                        it.layoutParams?.width == -2 -> {
                            it.requestLayout()
                        }
                        it.layoutParams?.height == -2 -> {
                            it.requestLayout()
                        }
                    }
                }
            }
        }
        // Runs on both success and failure and receives null or the decode error; it is then
        // cleared, so it fires at most once per assignment.
        target.onLoaded?.invoke(result.exceptionOrNull())
        target.onLoaded = null
    }
}

/*
 * Hosts an ad's main image or video in a layout that creates each child view on its first request
 * and reuses it afterwards. Both getters add the new child with the same layout params. The
 * context goes to AppForegroundTracker at construction and again when the video view is made, and
 * the view itself goes to it when attached.
 */
package com.opera.ads.nativead

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.media3.extractor.text.webvtt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.opera.ads.player.PayLock
import app.ads.lifecycle.AppForegroundTracker

public class MediaView(context: Context) : RelativeLayout(context, null, 0, 0) {

    private var videoView: PayLock? = null
    private var imageView: ImageView? = null
    /**
     * Holds a scale type set before the image view exists, so it can be applied when that view is
     * created.
     */
    private var imageScaleType: ImageView.ScaleType? = null

    init {
        AppForegroundTracker.attachContext(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        AppForegroundTracker.attachToView(this)
    }

    internal fun getImageMainView(): ImageView {
        val current = imageView
        if (current != null) return current

        return ImageView(context).apply {
            imageView = this
            imageScaleType?.let { scaleType = it }
            // 부모 크기에 맞추고 가운데 정렬 (13 = CENTER_IN_PARENT)
            this@MediaView.addView(this, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-1, -1, 13))
        }
    }

    internal fun getVideoMainView(): PayLock {
        val current = videoView
        if (current != null) return current

        val viewContext = context
        return PayLock(viewContext, null, 0).apply {
            AppForegroundTracker.attachContext(viewContext)
            videoView = this
            this@MediaView.addView(this, Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(-1, -1, 13))
        }
    }

    public fun setImageScaleType(scaleType: ImageView.ScaleType) {
        imageScaleType = scaleType
        // With no image view yet, only the stored value changes, and it is applied on creation.
        imageView?.scaleType = scaleType
    }
}

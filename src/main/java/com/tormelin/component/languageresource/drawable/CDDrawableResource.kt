package com.tormelin.component.languageresource.drawable

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.File

/**
 * Drawables of a locale kept as image files in the folder [filePath], each named after the
 * drawable it replaces (e.g. `ic_logo.png` for R.drawable.ic_logo). Drawables without a file, and
 * all other resources, come from the wrapped resources.
 */
class CDDrawableResource(private val resources: Resources, private val filePath: String) : CDResource {

    private val bitmaps = HashMap<String, Bitmap>()

    override fun clearCache() {
        synchronized(bitmaps) { bitmaps.clear() }
    }

    override fun wrapBaseContext(context: Context): Context = object : ContextWrapper(context) {
        private val wrapped by lazy { wrapResource(context.resources) }

        override fun getResources(): Resources = wrapped
    }

    override fun wrapResource(resources: Resources): Resources = DrawableFileResources(resources)

    private fun bitmapOf(name: String): Bitmap? = synchronized(bitmaps) {
        bitmaps[name] ?: File(filePath).listFiles { file -> file.nameWithoutExtension == name }
            ?.firstOrNull()
            ?.let { BitmapFactory.decodeFile(it.path) }
            ?.also { bitmaps[name] = it }
    }

    private inner class DrawableFileResources(private val base: Resources) :
        Resources(base.assets, base.displayMetrics, base.configuration) {

        override fun getDrawable(id: Int, theme: Theme?): Drawable {
            val bitmap = runCatching { bitmapOf(base.getResourceEntryName(id)) }.getOrNull()
            return if (bitmap != null) BitmapDrawable(resources, bitmap) else base.getDrawable(id, theme)
        }

        override fun getText(id: Int): CharSequence = base.getText(id)

        override fun getText(id: Int, def: CharSequence?): CharSequence? = base.getText(id, def)

        override fun getTextArray(id: Int): Array<CharSequence> = base.getTextArray(id)

        override fun getStringArray(id: Int): Array<String> = base.getStringArray(id)
    }
}

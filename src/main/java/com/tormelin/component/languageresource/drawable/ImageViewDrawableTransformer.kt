/*
 * Reword view transformer that, when a view is reworded, reloads the src and background drawables
 * of an ImageView from its current resources. The attribute map gives a resource id for each
 * attribute name, and each supported name is sent to the matching setter.
 */
package com.tormelin.component.languageresource.drawable

import android.graphics.drawable.Drawable
import android.widget.ImageView

import dev.b3nedikt.reword.transformer.AbstractViewTransformer

object ImageViewDrawableTransformer : AbstractViewTransformer<ImageView>() {

    private const val ATTRIBUTE_SRC = "src"
    private const val ATTRIBUTE_ANDROID_SRC = "android:src"
    private const val ATTRIBUTE_BACKGROUND = "background"
    private const val ATTRIBUTE_ANDROID_BACKGROUND = "android:background"

    override val viewType = ImageView::class.java

    override val supportedAttributes = setOf(ATTRIBUTE_SRC, ATTRIBUTE_ANDROID_SRC,ATTRIBUTE_BACKGROUND, ATTRIBUTE_ANDROID_BACKGROUND)

    override fun transform(view: ImageView, attributes: Map<String, Int>) {
        attributes.entries.forEach { attribute ->
            when (attribute.key) {
                // The plain and android: prefixed names lead to the same setter.
                ATTRIBUTE_SRC, ATTRIBUTE_ANDROID_SRC -> view::setImageDrawable.updateDrawable(view, attribute.value)
                ATTRIBUTE_BACKGROUND, ATTRIBUTE_ANDROID_BACKGROUND -> view::setBackground.updateDrawable(view, attribute.value)
            }
        }
    }
    /**
     * Extension on a setter reference: it resolves the id through view.resources and passes the
     * drawable to that setter.
     */
    private fun ((Drawable?) -> Unit).updateDrawable(view: ImageView, resourceId: Int) = this(view.resources.getDrawable(resourceId))
}

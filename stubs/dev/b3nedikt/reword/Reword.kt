// Stand-in for the Reword library (dev.b3nedikt.reword), which the package registry does not
// serve: views inflated through RewordInterceptor remember which of their attributes name
// resources; reword(view) sets those attributes again from the views' current resources, through
// the registered transformers (text and hint of TextViews built in).
package dev.b3nedikt.reword

import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dev.b3nedikt.reword.transformer.AbstractViewTransformer
import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor
import java.util.WeakHashMap

object Reword {

    private val transformers = mutableListOf<AbstractViewTransformer<*>>(TextViewTransformer)

    private val viewAttributes = WeakHashMap<View, Map<String, Int>>()

    fun addViewTransformer(transformer: AbstractViewTransformer<*>) {
        transformers.add(transformer)
    }

    /**
     * Sets the remembered attributes of [view] and all its children again.
     */
    fun reword(view: View) {
        viewAttributes[view]?.let { attributes -> transformers.forEach { it.transformIfApplicable(view, attributes) } }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) reword(view.getChildAt(i))
        }
    }

    internal fun onInflated(view: View, attrs: AttributeSet) {
        val attributes = HashMap<String, Int>()
        for (i in 0 until attrs.attributeCount) {
            val resId = attrs.getAttributeResourceValue(i, 0)
            if (resId != 0) attributes[attrs.getAttributeName(i)] = resId
        }
        if (attributes.isEmpty()) return
        viewAttributes[view] = attributes
        transformers.forEach { it.transformIfApplicable(view, attributes) }
    }

    private object TextViewTransformer : AbstractViewTransformer<TextView>() {
        override val viewType = TextView::class.java
        override val supportedAttributes = setOf("text", "android:text", "hint", "android:hint")

        override fun transform(view: TextView, attributes: Map<String, Int>) {
            attributes.forEach { (name, resId) ->
                when (name) {
                    "text", "android:text" -> view.text = view.resources.getText(resId)
                    "hint", "android:hint" -> view.hint = view.resources.getText(resId)
                }
            }
        }
    }
}

/**
 * ViewPump interceptor that hands every inflated view to Reword.
 */
object RewordInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view = result.view
        val attrs = result.attrs
        if (view != null && attrs != null) Reword.onInflated(view, attrs)
        return result
    }
}

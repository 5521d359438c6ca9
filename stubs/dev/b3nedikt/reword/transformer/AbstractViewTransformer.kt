// Stand-in for the Reword library (dev.b3nedikt.reword), which the package registry does not
// serve: a transformer sets a view's attributes again from its (wrapped) resources.
package dev.b3nedikt.reword.transformer

import android.view.View

abstract class AbstractViewTransformer<T : View> {
    abstract val viewType: Class<T>

    /**
     * Attribute names this transformer handles, as an inflated layout names them.
     */
    abstract val supportedAttributes: Set<String>

    /**
     * [attributes] maps each handled attribute of the view to its resource id.
     */
    abstract fun transform(view: T, attributes: Map<String, Int>)

    internal fun transformIfApplicable(view: View, attributes: Map<String, Int>) {
        if (!viewType.isInstance(view)) return
        val handled = attributes.filterKeys { it in supportedAttributes }
        if (handled.isNotEmpty()) transform(viewType.cast(view)!!, handled)
    }
}

package com.tormelin.component.systembar

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The padding a view had when [doOnApplyWindowInsets] was set on it.
 */
data class InitialPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)

/**
 * The margins a view had when [doOnApplyWindowInsets] was set on it (0 without margin params).
 */
data class InitialMargin(val left: Int, val top: Int, val right: Int, val bottom: Int)

/**
 * Calls [block] with every window insets the view receives, together with the view's padding and
 * margins from the time of this call, so the block can add the insets to them each time. Insets
 * are requested at once, or when the view is attached.
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat, InitialPadding, InitialMargin) -> Unit) {
    val padding = InitialPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    val margin = InitialMargin(
        params?.leftMargin ?: 0, params?.topMargin ?: 0, params?.rightMargin ?: 0, params?.bottomMargin ?: 0
    )
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        block(view, insets, padding, margin)
        insets
    }
    if (isAttachedToWindow) {
        ViewCompat.requestApplyInsets(this)
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        })
    }
}

fun View.doOnApplyWindowInsets(block: (WindowInsetsCompat, InitialPadding, InitialMargin) -> Unit) =
    doOnApplyWindowInsets { _, insets, padding, margin -> block(insets, padding, margin) }

@JvmName("doOnApplyWindowInsetsOf")
fun doOnApplyWindowInsets(view: View, block: (View, WindowInsetsCompat, InitialPadding, InitialMargin) -> Unit) =
    view.doOnApplyWindowInsets(block)

fun View.removeOnApplyWindowInsetsListener() = ViewCompat.setOnApplyWindowInsetsListener(this, null)

package com.tormelin.component.widgets.swiperefreshloading

import android.content.Context
import android.util.AttributeSet

/** The components' pull-to-refresh layout: AndroidX's. */
class SwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout(context, attrs)

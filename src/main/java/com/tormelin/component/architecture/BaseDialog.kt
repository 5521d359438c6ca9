/*
 * Template for dialogs that runs a fixed sequence in onCreate: beforeOnCreateView, then
 * onCreateView, then setContentView when a view is returned, then onViewCreated. The
 * single-argument constructor applies the module's dialog theme.
 */
package com.tormelin.component.architecture

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialog

abstract class BaseDialog : AppCompatDialog {

    constructor(context: Context) : super(context, R.style.CDComponentArchitectureThemeDialog)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    abstract fun beforeOnCreateView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeOnCreateView()
        val contentView = onCreateView()
        // A subclass may override onCreateView to return null. Then no content view is set, but
        // onViewCreated is still called.
        if (contentView != null) {
            setContentView(contentView)
        }
        onViewCreated(savedInstanceState)
    }

    open fun onCreateView(): View? {
        @LayoutRes val layoutResId = getContentViewResId()
        // Because the view is inflated with no parent, the layout params on the XML root element
        // are ignored.
        return LayoutInflater.from(context).inflate(layoutResId, null)
    }

    @LayoutRes
    abstract fun getContentViewResId(): Int

    abstract fun onViewCreated(savedInstanceState: Bundle?)
}

package com.tormelin.component.widgets.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.tormelin.component.widgets.R

/**
 * Dialog of the widgets component, in the CDC_Widget_Theme_Dialog theme: the layout of
 * [getContentViewResId] is inflated when the dialog is created and handed to [setupDialog].
 */
abstract class BaseDialog(context: Context) :
    com.tormelin.component.architecture.BaseDialog(context, R.style.CDC_Widget_Theme_Dialog) {

    private var contentView: View? = null

    override fun beforeOnCreateView() {
    }

    override fun onCreateView(): View? = super.onCreateView().also { contentView = it }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        contentView?.let { setupDialog(it) }
    }

    open fun setupDialog(contentView: View) {
    }
}

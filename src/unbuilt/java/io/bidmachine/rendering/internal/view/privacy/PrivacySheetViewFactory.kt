/*
 * Builds a new PrivacySheetView on each invocation and sets on it a click listener constructed
 * with 0.
 */
package io.bidmachine.rendering.internal.view.privacy

import android.content.Context

private class PrivacySheetViewFactory(

    private val context: Context

) : () -> PrivacySheetView {
    override fun invoke(): PrivacySheetView = PrivacySheetView(context).apply {
        setOnClickListener(SheetClickListener(0))
    }

}

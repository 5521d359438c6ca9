/*
 * Looks up the title text view inside the given sheet by resource id on every call.
 */
package io.bidmachine.rendering.internal.view.privacy

import android.widget.TextView
import io.bidmachine.rendering.R

private class TitleViewProvider(

    private val sheet: PrivacySheetView

) : () -> TextView {

    override fun invoke(): TextView = sheet.findViewById(R.id.bmPrivacySheetTitle)

}

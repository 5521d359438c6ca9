/*
 * Finds the sheet's close button view by resource id each time it is invoked.
 */
package io.bidmachine.rendering.internal.view.privacy

import android.view.View
import io.bidmachine.rendering.R

private class CloseButtonProvider(

    private val sheet: PrivacySheetView

) : () -> View {

    override fun invoke() = sheet.findViewById<View>(R.id.bmPrivacySheetClose)

}

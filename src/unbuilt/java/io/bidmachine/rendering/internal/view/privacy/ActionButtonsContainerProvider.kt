/*
 * Returns the sheet's action buttons container, looked up by resource id on every call rather than
 * cached.
 */
package io.bidmachine.rendering.internal.view.privacy

import android.widget.LinearLayout
import io.bidmachine.rendering.R

private class ActionButtonsContainerProvider(

    private val sheet: PrivacySheetView

) : () -> LinearLayout {

    override fun invoke(): LinearLayout = sheet.findViewById(R.id.bmPrivacySheetActionButtonsContainer)

}

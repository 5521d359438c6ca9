/*
 * Dismisses the presenter's bottom sheet if one is set and clears the reference, so a repeat call
 * does nothing.
 */
package io.privonor.core.net

internal class DismissDialogAction(private val presenter: BottomSheetController) : () -> Unit {
    override fun invoke() {
        presenter.bottomSheet?.dismiss()
        presenter.bottomSheet = null
    }
}

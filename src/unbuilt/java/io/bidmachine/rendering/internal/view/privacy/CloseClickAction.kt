/*
 * A function object that, when invoked, calls the controller's onCloseClickListener.
 */
package io.bidmachine.rendering.internal.view.privacy

private class CloseClickAction(

    private val controller: PrivacySheetController

) : () -> Unit {

    override fun invoke() = controller.onCloseClickListener()

}

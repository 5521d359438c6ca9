/*
 * Forwards a dialog's dismissal to PrivonorBottomSheet.onBottomSheetDismissed, together with the
 * activity and bottom sheet parameters captured when the listener was built.
 */
package io.privonor.utils.widget.bottomsheet;

import android.app.Activity;
import android.content.DialogInterface;

public final class BottomSheetDismissListener implements DialogInterface.OnDismissListener {

    public final PrivonorBottomSheetParam param;
    public final Activity activity;


    public BottomSheetDismissListener( Activity activity, PrivonorBottomSheetParam param ) {
        this.param = param;
        this.activity = activity;
    }


    @Override
    public final void onDismiss( DialogInterface dialog ) {
        PrivonorBottomSheet.onBottomSheetDismissed(param, activity, dialog);
    }
}

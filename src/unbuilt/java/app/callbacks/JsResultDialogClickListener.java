/*
 * Binds a WebView JsResult to a dialog button, so a click hands the result, the dialog and the
 * index of the clicked button to one of three Nh helpers.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.Nh;

/**
 * Dialog click listener that forwards a JavaScript JsResult to Nh, chosen by mode.
 */
public final class JsResultDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final JsResult result;

    public JsResultDialogClickListener(JsResult result, int mode) {
        this.mode = mode;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // mode is fixed at construction, so each distinct button behaviour needs its own listener
        // instance: 0 selects Nh.b, 1 selects Nh.c and any other value selects Nh.a.
        switch (mode) {
            case 0:
                Nh.b(result, dialog, which);
                break;
            case 1:
                Nh.c(result, dialog, which);
                break;
            default:
                Nh.a(result, dialog, which);
                break;
        }
    }
}

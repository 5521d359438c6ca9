/*
 * On a click, calls the page's onSnackbarClick JavaScript function in the PrivonorActivity with
 * the stored argument, then reports the click to Sensors Data auto-tracking.
 */
package io.privonor.core.net;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.privonor.sdk.internal.PrivonorActivity;

public final class SnackbarClickListener implements View.OnClickListener {

    public final PrivonorActivity activity;

    public final String argument;

    public SnackbarClickListener(PrivonorActivity privonorActivity, String str) {
        this.activity = privonorActivity;
        this.argument = str;
    }

    @Override // android.view.View.OnClickListener
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // argument is inserted as raw script text, not quoted, so it must already be a valid
        // JavaScript expression such as 42 or 'id'.
        this.activity.evaluateJavascript("onSnackbarClick(" + this.argument + ");");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

/*
 * Turns a Play services task failure into a call to IntegrityHelper.reportFailure, passing along
 * the helper, parameters, error code, reason and callback captured when the listener was built.
 */
package io.privonor.protection;

import com.google.android.gms.tasks.OnFailureListener;

public final class IntegrityFailureListener implements OnFailureListener {
    public final IntegrityHelper host;
    public final IntegrityParams config;
    public final int errorCode;
    public final String reason;
    public final IntegrityHelper.IntegrityCallback callback;

    public IntegrityFailureListener(IntegrityHelper helper,
                             IntegrityParams params,
                             int errorCode,
                             String reason,
                             IntegrityHelper.IntegrityCallback callback) {
        this.host = helper;
        this.config = params;
        this.errorCode = errorCode;
        this.reason = reason;
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception exception) {
        // The exception goes with the captured values. The argument order here differs from the
        // order the fields are declared in, so it must match reportFailure's parameter list.
        IntegrityHelper.reportFailure(errorCode, callback, host, config, exception, reason);
    }
}

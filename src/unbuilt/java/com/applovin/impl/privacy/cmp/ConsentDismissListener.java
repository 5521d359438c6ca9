/*
 * Adapts the UMP consent-form dismissal callback to MediationController.stopSession, forwarding
 * the stored form data, flow callback and controller along with the dismissal error. All three are
 * fixed at construction, so each instance reports for the one form data and callback it was built
 * with.
 */
package com.applovin.impl.privacy.cmp;

import com.applovin.impl.ConsentFormData;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MediationController.ConsentFlowCallback callback;
    public final MediationController controller;
    public final ConsentFormData formData;

    @Override
    public final void onConsentFormDismissed(FormError error) {
        // The argument order differs from the constructor's: form data comes first and the
        // controller third.
        MediationController.stopSession(this.formData, this.callback, this.controller, error);
    }

    public ConsentDismissListener(MediationController mediationController, ConsentFormData consentFormData, MediationController.ConsentFlowCallback consentFlowCallback) {
        this.controller = mediationController;
        this.formData = consentFormData;
        this.callback = consentFlowCallback;
    }
}

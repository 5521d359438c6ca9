/*
 * One object implements three UMP listener interfaces, so a single instance can be registered both
 * for a consent-info update failure and for either outcome of loading a form. Each callback
 * forwards the stored controller and flow callback, plus the error or the loaded form, to a
 * different MediationController static method.
 */
package com.applovin.impl.privacy.cmp;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentLoadListener implements ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final MediationController.ConsentFlowCallback callback;
    public final MediationController controller;

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public void onConsentInfoUpdateFailure(FormError error) {
        // Consent-info update failures go to checkStatus, kept separate from form-load failures,
        // which go to onFormLoadFailed.
        MediationController.checkStatus(this.controller, this.callback, error);
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
    public void onConsentFormLoadFailure(FormError error) {
        MediationController.onFormLoadFailed(this.controller, this.callback, error);
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // Only this success path hands over a form; both error paths pass just the FormError.
        MediationController.startSession(this.controller, this.callback, consentForm);
    }

    public ConsentLoadListener(MediationController mediationController, MediationController.ConsentFlowCallback consentFlowCallback) {
        this.controller = mediationController;
        this.callback = consentFlowCallback;
    }
}

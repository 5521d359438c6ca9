/*
 * Turns the bundle from an external-offer availability service call into a BillingResult for the
 * stored listener. It logs through the stored BillingLogger when the bundle is null or its code is
 * non-zero. On both paths zza calls the listener once, so the caller always gets an answer.
 */
package com.android.billingclient.api;

import android.os.Bundle;

import billing.BillingLogger;

import com.google.android.gms.internal.play_billing.zzal;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.gms.internal.play_billing.zzjk;

public final class Wwwwwwwwwwwwwwwwwww_2 extends zzal {
    public final ExternalOfferAvailabilityListener Wwwwwwwwwwwww;
    public final BillingLogger Wwwwwwwwwwww;
    /**
     * Passed unchanged as the second argument of each logger.log call.
     */
    public final int Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwww_2(ExternalOfferAvailabilityListener externalOfferAvailabilityListener, BillingLogger logger, int i) {
        this.Wwwwwwwwwwwww = externalOfferAvailabilityListener;
        this.Wwwwwwwwwwww = logger;
        this.Wwwwwwwwwww = i;
    }

    @Override
    public final void zza(Bundle bundle) {
        ExternalOfferAvailabilityListener externalOfferAvailabilityListener = this.Wwwwwwwwwwwww;
        int i = this.Wwwwwwwwwww;
        BillingLogger logger = this.Wwwwwwwwwwww;
        // A null bundle cannot be parsed, so parsing is skipped and the shared constant result is
        // both logged and handed to the listener.
        if (bundle == null) {
            logger.log(zzcy.zzb(zzjd.NULL_BUNDLE_FROM_IS_EXTERNAL_PAYMENT_AVAILABLE_SERVICE_CALL, 23, Wwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww, null, zzjk.BROADCAST_ACTION_UNSPECIFIED), i);
            externalOfferAvailabilityListener.onExternalOfferAvailabilityResponse(Wwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww);
            return;
        }
        int responseCode = zzc.zzb(bundle, "BillingClient");
        BillingResult buildResult = Wwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(responseCode, zzc.zzk(bundle, "BillingClient"));
        // A zero code needs no logging; any other code is logged with the same result the listener
        // receives.
        if (responseCode != 0) {
            zzc.zzo("BillingClient", "isExternalOfferAvailableAsync() failed. Response code: " + responseCode);
            logger.log(zzcy.zzb(zzjd.BILLING_RESULT_RECEIVED_FROM_PHONESKY, 23, buildResult, null, zzjk.BROADCAST_ACTION_UNSPECIFIED), i);
        }
        externalOfferAvailabilityListener.onExternalOfferAvailabilityResponse(buildResult);
    }
}

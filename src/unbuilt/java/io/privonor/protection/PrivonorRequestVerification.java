/*
 * Public entry point that wraps an IntegrityVerifier and forwards verification requests to it.
 * getInstance builds the verifier from an app identifier string, a second string, a long and the
 * app's own version name, while of wraps an existing verifier. requestVerification packs its
 * strings and the package name into a VerificationRequest and calls verify. verify hands the
 * caller's callback to the verifier wrapped in a RequestVerificationAdapter.
 */
package io.privonor.protection;

import android.content.Context;

import androidx.annotation.Nullable;

import io.privonor.protection.core.AppInfo;

public final class PrivonorRequestVerification {
    private final IntegrityVerifier verifier;

    private PrivonorRequestVerification(IntegrityVerifier integrityVerifier) {
        this.verifier = integrityVerifier;
    }

    public static PrivonorRequestVerification of(IntegrityVerifier integrityVerifier) {
        return new PrivonorRequestVerification(integrityVerifier);
    }

    public static PrivonorRequestVerification getInstance(Context context, String str, String str2, long j) {
        String str3;
        AppIdentifier appIdentifier = AppIdentifier.from(str);
        // reading the field makes sure DeviceUtils is loaded
        int i = DeviceUtils.state;
        // If the package lookup throws, the version name becomes null and construction continues
        // instead of failing.
        try {
            str3 = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Throwable unused) {
            str3 = null;
        }
        return new PrivonorRequestVerification(IntegrityVerifier.create(appIdentifier, new AppInfo(str2, str3), j));
    }

    public final void requestVerification(Context context, String str, String str2, @Nullable String str3, String str4, RequestVerificationCallback requestVerificationCallback) {
        verify(context, new VerificationRequest(str2, str2, str, str3, context.getPackageName()), str4, requestVerificationCallback);
    }

    public final void verify(Context context, VerificationRequest verificationRequest, String str, RequestVerificationCallback requestVerificationCallback) {
        IntegrityVerifier integrityVerifier = this.verifier;
        // With a null verifier, the not-initialized error goes to the callback if one is given;
        // with a null callback as well, the call returns without any report.
        if (integrityVerifier == null) {
            if (requestVerificationCallback != null) {
                requestVerificationCallback.onError(new PrivonorProtectionException("not initialized"));
            }
        } else {
            integrityVerifier.verify(context, verificationRequest, str, new RequestVerificationAdapter(requestVerificationCallback));
        }
    }

    public interface RequestVerificationCallback {
        void onError(Exception exc);

        void onSuccess(String str);
    }
}

package com.tormelin.component.pay.google;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseListener {
    void onPurchasesUpdated(List<Purchase> purchases);
    /**
     * Callers may see a null resultMsg and throwable.
     */
    void onError(int resultCode, String resultMsg, Throwable throwable);
    void onBillingReady();
    void onBillingClosed();

    public final class DefaultImpls {
        // Default-argument helper: bit 2 of the mask drops the message; the throwable is always passed as null.
        public static void onError$default(PurchaseListener listener, int resultCode, String resultMsg,
                Throwable throwable, int mask, Object handler) {
            // Bit 2 of the mask drops the message, and the given throwable is never forwarded.
            listener.onError(resultCode, (mask & 2) != 0 ? null : resultMsg, null);
        }
    }
}

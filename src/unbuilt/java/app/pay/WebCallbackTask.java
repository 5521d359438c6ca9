/*
 * Runnable that forwards a parameter map as a named event to the JS bridge held by a
 * PurchaseManager: onReceiveErrorDetailMessage when kind is 0, and googlePlayPurchaseSuccess for
 * any other kind.
 */
package app.pay;

import java.util.HashMap;

import bridge.JsBridge;

public final class WebCallbackTask implements Runnable {
    public final int kind;
    public final PurchaseManager target;
    public final HashMap params;

    public WebCallbackTask(PurchaseManager purchaseManager, HashMap hashMap, int i) {
        kind = i;
        target = purchaseManager;
        params = hashMap;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                // The bridge is read when run executes, not at construction, and a null bridge
                // silently drops the event.
                JsBridge targetView = target.bridge;
                if (targetView != null) {
                    targetView.dispatchEvent("googlePlayPurchaseSuccess", params, null);
                }
                return;
            case 0:
                JsBridge localView = target.bridge;
                if (localView != null) {
                    localView.dispatchEvent("onReceiveErrorDetailMessage", params, null);
                }
                return;
        }
    }
}

/*
 * Forwards a map of values from native code to the Dart side over the plugin's method channel,
 * packaged as a Runnable so the call can be scheduled and run later. The type given at
 * construction picks which Dart method is invoked.
 */
package com.lannelio.cd_pay;

import java.util.HashMap;

import io.flutter.plugin.common.MethodChannel;

public final class JsCallbackRunnable implements Runnable {
    public final int type;
    public final CdPayPlugin source;
    public final HashMap extras;

    public JsCallbackRunnable(CdPayPlugin jsSource, HashMap hashMap, int type) {
        this.type = type;
        this.source = jsSource;
        this.extras = hashMap;
    }

    @Override
    public final void run() {
        // Type 0 reports error details, any other type a successful Google Play purchase.
        switch (type) {
            case 0:
                // The channel is read from source when run() executes, not when the runnable is
                // built; if it is null then, the message is dropped without error.
                MethodChannel errorInvoker = source.callback;
                if (errorInvoker != null) {
                    // Passing null as the result handler means no reply from Dart is awaited.
                    errorInvoker.invokeMethod("onReceiveErrorDetailMessage", extras, null);
                    return;
                }
                return;
            default:
                MethodChannel purchaseInvoker = source.callback;
                if (purchaseInvoker != null) {
                    purchaseInvoker.invokeMethod("googlePlayPurchaseSuccess", extras, null);
                    return;
                }
                return;
        }
    }
}

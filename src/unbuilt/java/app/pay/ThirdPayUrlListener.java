/*
 * Forwards the outcome of a third-party pay URL request to a ResultCallback. A failure goes out as
 * an error with the message as its first argument, and a success as a map of jumpUrl and
 * parameter. Any Throwable from the callback is swallowed.
 */
package app.pay;

import com.tormelin.component.pay.base.CDPay;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import channel.ResultCallback;

public final class ThirdPayUrlListener implements CDPay.OnThirdPayUrlListener {

    public final ResultCallback callback;

    public ThirdPayUrlListener(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void onFail(String message) {
        try {
            // A null message is replaced by an empty string.
            this.callback.error(message == null ? "" : message, null, null);
        }
        catch (Throwable ignored) {
        }
    }

    @Override
    public final void onSuccess(String jumpUrl, String parameter) {
        try {
            HashMap result = MapsKt.hashMapOf(new Pair<>("jumpUrl", jumpUrl), new Pair<>("parameter", parameter));
            this.callback.success(result);
        }
        catch (Throwable ignored) {
        }
    }
}

/*
 * Adapts the payment SDK's third-party pay URL listener to a Flutter MethodChannel.Result,
 * answering the pending Dart call with either an error or a map.
 */
package com.lannelio.cd_pay;

import com.tormelin.component.pay.base.CDPay;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import io.flutter.plugin.common.MethodChannel;

public final class ThirdPayUrlCallback implements CDPay.OnThirdPayUrlListener {
    public final MethodChannel.Result callback;

    public ThirdPayUrlCallback(MethodChannel.Result methodResult) {
        this.callback = methodResult;
    }

    @Override
    public final void onFail(String str) {
        try {
            MethodChannel.Result methodResult = callback;
            // A null failure message becomes an empty string, because error() receives it as the
            // error code.
            if (str == null) {
                str = "";
            }
            methodResult.error(str, null, null);
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void onSuccess(String str, String str2) {
        HashMap result;
        try {
            // Dart receives a map whose keys jumpUrl and parameter hold the two strings as given,
            // nulls included.
            result = MapsKt.hashMapOf(new Pair<>("jumpUrl", str), new Pair<>("parameter", str2));
            callback.success(result);
        } catch (Throwable unused) {
        }
    }
}

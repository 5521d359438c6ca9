/*
 * Turns payment SDK callbacks into replies on one Flutter method-channel Result, using the plugin
 * that holds the shared state. Cancel, failure and purchase success each build a map whose
 * resultCode gives the outcome (0, 2 or -1, and 1). That map goes to a ResultRunnable, which runs
 * on the UI thread through the plugin's activity or, when that is null, through a main-looper
 * Handler. The item query callback instead refills the plugin's itemMonetizations and groupedItems
 * caches and replies at once with one map per item.
 */
package app.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tormelin.component.pay.base.IPayCallback;
import com.tormelin.component.pay.base.model.PayReportMessage;
import com.tormelin.component.pay.base.model.PurchaseItemMonetization;
import com.tormelin.component.pay.base.service.OnPurchaseMonetizationListener;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.lannelio.cd_pay.CdPayPlugin;
import io.flutter.plugin.common.MethodChannel.Result;

public final class PurchaseListener implements OnPurchaseMonetizationListener, IPayCallback {

    /**
     * Plugin whose activity, item caches and static report method the callbacks use.
     */
    public final CdPayPlugin manager;
    /**
     * Flutter reply target; all four callbacks answer through it.
     */
    public final Result callback;

    public PurchaseListener(CdPayPlugin purchaseManager, Result resultCallback) {
        this.manager = purchaseManager;
        this.callback = resultCallback;
    }

    @Override
    public void cancel() {
        try {
            // A cancel carries only resultCode 0 and no error code.
            Pair[] pairs = new Pair[1];
            Integer code = 0;
            pairs[0] = new Pair("resultCode", code);
            HashMap result = MapsKt.hashMapOf(pairs);
            Activity activity = this.manager.activity;
            // Without an activity the result is delivered on the main thread all the same.
            if (activity != null) {
                Result resultCallback = this.callback;
                activity.runOnUiThread(new ResultRunnable(resultCallback, result, 0));
            } else {
                new Handler(Looper.getMainLooper()).post(new ResultRunnable(this.callback, result, 0));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void failed(int errorCode, PayReportMessage payReportMessage) {
        int resultCode;
        CdPayPlugin purchaseManager = this.manager;
        // SDK error codes 1002, 1003 and 1004 become resultCode 2 and every other code becomes -1.
        // For example, 1003 gives {resultCode: 2, errorCode: 1003} and 500 gives {resultCode: -1,
        // errorCode: 500}, so the caller still gets the raw code.
        switch (errorCode) {
            case 1002:
            case 1003:
            case 1004:
                resultCode = 2;
                break;
            default:
                resultCode = -1;
                break;
        }
        // An exception while building, posting or reporting is printed and not rethrown, and then
        // no reply reaches the Result from this call.
        try {
            Pair[] pairs = new Pair[2];
            Integer boxedResultCode = resultCode;
            pairs[0] = new Pair("resultCode", boxedResultCode);
            Integer boxedErrorCode = errorCode;
            pairs[1] = new Pair("errorCode", boxedErrorCode);
            HashMap result = MapsKt.hashMapOf(pairs);
            Activity activity = purchaseManager.activity;
            if (activity != null) {
                Result resultCallback = this.callback;
                activity.runOnUiThread(new ResultRunnable(resultCallback, result, 1));
            } else {
                new Handler(Looper.getMainLooper()).post(new ResultRunnable(this.callback, result, 1));
            }
            // The report is sent whether or not an activity delivered the result.
            if (payReportMessage != null) {
                CdPayPlugin.report(purchaseManager, payReportMessage);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPurchaseItemMonetizationResult(ArrayList items, ArrayList groupItems) {
        CdPayPlugin purchaseManager = this.manager;
        // Both caches are emptied first so that items from an earlier query do not survive into
        // this one.
        purchaseManager.itemMonetizations.clear();
        purchaseManager.groupedItems.clear();
        ArrayList resultList = new ArrayList();
        // Plain items come first in the reply list, followed by grouped items, each in the order
        // the SDK gave.
        int size = items.size();
        for (int index = 0; index < size; index++) {
            PurchaseItemMonetization item = (PurchaseItemMonetization) items.get(index);
            // The cache is keyed by item id, so a repeated id keeps only the last item there,
            // though each occurrence still gets its own map in the reply.
            purchaseManager.itemMonetizations.put(item.getItemId(), item);
            // Each item is flattened to the same five keys that grouped items use below.
            Pair[] pairs = new Pair[5];
            String itemId = item.getItemId();
            pairs[0] = new Pair("itemId", itemId);
            String formattedPrice = item.getFormattedPrice();
            pairs[1] = new Pair("formattedPrice", formattedPrice);
            Boolean isSubs = item.isSubs();
            pairs[2] = new Pair("isSubs", isSubs);
            Long priceAmountMicros = item.getPriceAmountMicros();
            pairs[3] = new Pair("priceAmountMicros", priceAmountMicros);
            String priceCurrencyCode = item.getPriceCurrencyCode();
            pairs[4] = new Pair("priceCurrencyCode", priceCurrencyCode);
            resultList.add(MapsKt.hashMapOf(pairs));
        }
        int groupSize = groupItems.size();
        for (int index = 0; index < groupSize; index++) {
            PurchaseItemMonetization item = (PurchaseItemMonetization) groupItems.get(index);
            // Grouped items are collected into one list per item id. The first occurrence creates
            // a one-element list and later ones with the same id are appended in order.
            ArrayList group = (ArrayList) purchaseManager.groupedItems.get(item.getItemId());
            if (group == null) {
                purchaseManager.groupedItems.put(item.getItemId(), CollectionsKt.arrayListOf(item));
            } else {
                group.add(item);
            }
            Pair[] pairs = new Pair[5];
            String itemId = item.getItemId();
            pairs[0] = new Pair("itemId", itemId);
            String formattedPrice = item.getFormattedPrice();
            pairs[1] = new Pair("formattedPrice", formattedPrice);
            Boolean isSubs = item.isSubs();
            pairs[2] = new Pair("isSubs", isSubs);
            Long priceAmountMicros = item.getPriceAmountMicros();
            pairs[3] = new Pair("priceAmountMicros", priceAmountMicros);
            String priceCurrencyCode = item.getPriceCurrencyCode();
            pairs[4] = new Pair("priceCurrencyCode", priceCurrencyCode);
            resultList.add(MapsKt.hashMapOf(pairs));
        }
        // Unlike the other callbacks, this reply is neither posted to the main thread nor wrapped
        // in try/catch. It runs on whichever thread called in, and an exception here propagates.
        this.callback.success(resultList);
    }

    @Override
    public void success(String cdOrderId, String extra) {
        try {
            // Success reports resultCode 1 with the SDK order id; extra is not put into the map.
            Pair[] pairs = new Pair[2];
            Integer code = 1;
            pairs[0] = new Pair("resultCode", code);
            pairs[1] = new Pair("cdOrderId", cdOrderId);
            HashMap result = MapsKt.hashMapOf(pairs);
            Activity activity = this.manager.activity;
            if (activity != null) {
                Result resultCallback = this.callback;
                activity.runOnUiThread(new ResultRunnable(resultCallback, result, 2));
            } else {
                new Handler(Looper.getMainLooper()).post(new ResultRunnable(this.callback, result, 2));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Room row for one purchase, keyed by the pair of order ids, with the Billing Purchase stored
 * through PurchaseTypeConverter.
 */
package com.tormelin.component.pay.google.localdb;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.android.billingclient.api.Purchase;

@Entity(
        primaryKeys = {"cdOrderId", "gpaOrderId"},
        tableName = "purchase_order"
)
@TypeConverters({PurchaseTypeConverter.class})
public final class PurchaseOrder {
    // Both key parts are NonNull because Room does not allow null primary-key columns.
    @NonNull
    public final String cdOrderId;
    @NonNull
    public final String gpaOrderId;
    public final String productId;
    // 0 stored when paid, 1 consumed and waiting to be reported.
    public int status;
    public final String receipt;
    // Persisted only through the converter named on the class, since Room cannot store a Purchase
    // directly.
    public Purchase purchaseData;
    public int orderState;
    // Where the order is reported.
    public String jumpUrl;

    // jumpUrl is not a parameter, so it starts null and has to be set after construction.
    public PurchaseOrder(String cdOrderId, String gpaOrderId, String productId, int status, String receipt, Purchase purchaseData, int orderState) {
        super();
        this.cdOrderId = cdOrderId;
        this.gpaOrderId = gpaOrderId;
        this.productId = productId;
        this.status = status;
        this.receipt = receipt;
        this.purchaseData = purchaseData;
        this.orderState = orderState;
    }

}

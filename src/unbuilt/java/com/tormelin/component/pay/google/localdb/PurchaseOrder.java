package com.tormelin.component.pay.google.localdb;

import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.android.billingclient.api.Purchase;

/**
 * The key is the pair of cdOrderId and gpaOrderId, so neither one alone is unique.
 */
@Entity(
        primaryKeys = {"cdOrderId", "gpaOrderId"},
        tableName = "purchase_order"
)
@TypeConverters({PurchaseConverter.class})
public final class PurchaseOrder {
    public final String cdOrderId;
    public final String gpaOrderId;
    public final String productId;
    public final String status;
    public final String receipt;
    // Purchase and orderState stay mutable, and callers can change them after the row is loaded.
    public Purchase purchase;
    public int orderState;

    public PurchaseOrder(String cdOrderId, String gpaOrderId, String productId, String status, String receipt, Purchase purchase, int orderState) {
        super();
        this.cdOrderId = cdOrderId;
        this.gpaOrderId = gpaOrderId;
        this.productId = productId;
        this.status = status;
        this.receipt = receipt;
        this.purchase = purchase;
        this.orderState = orderState;
    }

}

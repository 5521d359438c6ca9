/*
 * Binds an order id string to a PurchaseOrderDao_Impl as a function of a single connection
 * argument, so the lookup or removal waits until a SQLiteConnection is passed in; invoke calls
 * getOrderById when action is 0 and deleteOrderById for every other value, returning the DAO
 * result as an Object.
 */
package com.tormelin.component.pay.google.localdb;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class PurchaseOrderIdFunction implements Function1 {
    // Selects which DAO operation invoke() runs: 0 or any other value.
    public final int action;
    public final PurchaseOrderDao_Impl this$0;
    public final String $orderId;

    /**
     * The constructor only stores its arguments, so one instance can be invoked repeatedly, each
     * time against whichever connection it is given.
     */
    public PurchaseOrderIdFunction(PurchaseOrderDao_Impl purchaseOrderDao_Impl, String str, int action) {
        this.action = action;
        this.this$0 = purchaseOrderDao_Impl;
        this.$orderId = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        switch (this.action) {
            case 0:
                {
                    String orderId = this.$orderId;
                    SQLiteConnection sQLiteConnection = (SQLiteConnection) o;
                    return PurchaseOrderDao_Impl.getOrderById(this.this$0, orderId, sQLiteConnection);
                }
            default:
                {
                    String orderId = this.$orderId;
                    SQLiteConnection sQLiteConnection = (SQLiteConnection) o;
                    return PurchaseOrderDao_Impl.deleteOrderById(this.this$0, orderId, sQLiteConnection);
                }
        }
    }
}

/*
 * Packages one PurchaseOrder with its PurchaseOrderDao_Impl into a function of a single connection
 * argument, so the DAO work waits until a caller supplies a SQLiteConnection; invoke then hands
 * the stored order to insertOrder when action is 0 and to updateOrder otherwise, returning that
 * call's result unchanged.
 */
package com.tormelin.component.pay.google.localdb;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class PurchaseOrderConnectionFunction implements Function1 {
    // Selects which DAO operation invoke() runs: 0 or any other value.
    public final int action;
    public final PurchaseOrderDao_Impl this$0;
    public final PurchaseOrder $order;

    public PurchaseOrderConnectionFunction(PurchaseOrderDao_Impl purchaseOrderDao_Impl, PurchaseOrder purchaseOrder, int action) {
        this.action = action;
        this.this$0 = purchaseOrderDao_Impl;
        this.$order = purchaseOrder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        switch (this.action) {
            case 0:
                {
                    PurchaseOrder order = this.$order;
                    // The cast throws ClassCastException if the argument is not a
                    // SQLiteConnection, before any DAO method runs.
                    SQLiteConnection sQLiteConnection = (SQLiteConnection) o;
                    return PurchaseOrderDao_Impl.insertOrder(this.this$0, order, sQLiteConnection);
                }
            default:
                {
                    PurchaseOrder order = this.$order;
                    SQLiteConnection sQLiteConnection = (SQLiteConnection) o;
                    return PurchaseOrderDao_Impl.updateOrder(this.this$0, order, sQLiteConnection);
                }
        }
    }
}

package com.tormelin.component.pay.google.localdb;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/** The pay component's database: the orders paid on Play that are not yet reported. */
@Database(entities = {PurchaseOrder.class}, version = 1, exportSchema = false)
public abstract class LocalBillingDb extends RoomDatabase {
    public abstract PurchaseOrderDao purchaseOrderDao();
}

package com.tormelin.component.pay.google.localdb;

import androidx.room.Dao;

/**
 * This DAO declares no queries.
 */
@Dao
public interface PurchaseOrderDao {

}

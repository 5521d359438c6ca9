package com.tormelin.component.pay.google.localdb;

import androidx.room.Dao;

/**
 * The order table's queries, as EmptyDao declares them.
 */
@Dao
public interface PurchaseOrderDao extends EmptyDao {

}

/*
 * Room DAO for the purchase_order table that writes whole orders and looks them up by status or by
 * gpaOrderId.
 */
package com.tormelin.component.pay.google.localdb;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import org.json.JSONException;

@Dao
public interface EmptyDao {
    /**
     * Strategy 1 is Room's REPLACE, so inserting an order whose key pair already exists overwrites
     * that row.
     */
    @Insert(onConflict = 1)
    void insert(PurchaseOrder order);

    @Update(onConflict = 1)
    void updatePurchaseOrder(PurchaseOrder order);

    @Query("SELECT * FROM purchase_order WHERE status = :status")
    List<PurchaseOrder> getAllByStatus(int status) throws JSONException;

    @Query("SELECT * FROM purchase_order WHERE gpaOrderId = :gpaOrderId")
    PurchaseOrder findByGpaOrderId(String gpaOrderId) throws JSONException;

    /**
     * Deletes every row with this cdOrderId, whatever its gpaOrderId.
     */
    @Query("DELETE FROM purchase_order WHERE cdOrderId = :cdOrderId")
    void deleteByCdOrderId(String cdOrderId);
}

/*
 * Declares a Room entity that has no fields and no columns.
 */
package com.tormelin.component.pay.google.localdb;

import androidx.room.Entity;

@Entity
public final class PurchaseOrderEntity {

}

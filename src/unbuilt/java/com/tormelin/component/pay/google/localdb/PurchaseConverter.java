/*
 * Rebuilds a Purchase from a stored string by splitting it on '|' and passing the first two pieces
 * to Purchase's constructor.
 */
package com.tormelin.component.pay.google.localdb;

import androidx.room.TypeConverter;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.text.StringsKt__StringsKt;

import org.json.JSONException;

public final class PurchaseConverter {

    @TypeConverter
    public final Purchase toPurchase(String value) throws JSONException{
        List strArray = StringsKt__StringsKt.Illllllllllllllllll(value, new char[]{'|'}, false, 0, 6, null);
        // Fewer than two pieces makes get(1) throw an index exception.
        return new Purchase((String)strArray.get(0), (String)strArray.get(1));
    }
}

package com.tormelin.component.pay.google.localdb

import androidx.room.TypeConverter
import com.android.billingclient.api.Purchase

/**
 * Room 数据库无法直接 保存 Purchase 对象，使用此方法保存 Purchase
 */
class PurchaseTypeConverter {
    /**
     * String 转换成 Purchase 对象
     */
    @TypeConverter
    fun toPurchase(data: String): Purchase {
        // Splits on every '|', so the pieces are the original JSON and the signature only if
        // neither contains '|'.
        val splitStrings = data.split('|')
        return Purchase(splitStrings[0], splitStrings[1])
    }

    /**
     * Purchase 对象转换成 String 保存
     */
    @TypeConverter
    fun toString(purchase: Purchase): String {
        // Stored as JSON, '|', then signature; toPurchase reads it back in that order.
        return purchase.originalJson + "|" + purchase.signature
    }
}

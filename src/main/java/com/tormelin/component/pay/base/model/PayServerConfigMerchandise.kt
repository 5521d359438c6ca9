package com.tormelin.component.pay.base.model

import com.tormelin.component.pay.base.CDPay
import java.io.Serializable

/**
 * 配置商品
 */
data class PayServerConfigMerchandise(
    /**
     * 商品id
     */
    var id: Long = CDPay.merchantId,

    /**
     * 商品名称
     */
    var name: String = CDPay.mMerchandiseName,

    /**
     * 当前货币与美元的汇率
     */
    var rate: Int = 100,

    /**
     * 当前商品的支付分类列表
     */
    val categoryList: ArrayList<PayServerConfigCategory> = arrayListOf(),
) : Serializable

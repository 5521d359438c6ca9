package com.tormelin.component.pay.base.model

import java.io.Serializable

/**
 * payType and payId both default to -1, which lies outside the listed payType codes 0 to 6, so an
 * unset channel stays distinguishable. amountLimit defaults to 0.
 */
data class PayServerConfigChannel(
    /** 充值选项金额 */
    var name: String = "",

    /** 价格描述 富文本 */
    var description: String = "",

    /**
     * 充值选项支付类型 PAYACTION_WXPAY = 0
    PAYACTION_DIRECTPAY = 1
    PAYACTION_CDAPPPAY = 2
    PAYACTION_GOOGLEPAY = 3
    PAYACTION_GOOGLESUBSCRIBE = 4
    PAYACTION_ApplePAY = 5
    PAYACTION_EXCHANGE_CURRENCY = 6
     */
    var payType: Int = -1,

    /** 充值选项支付方式 孚森、星火、google、apple等等 */
    var payId: Int = -1,

    /** 支付方式样式:1.正常支付方式,2.小样式,3.google支付方式（若是1为正常支付方式，则对应的weixinItems不为空） */
    var viewType: Int = 1,

    /** 若viewType=1为正常支付方式，对应的子渠道 */
    var weixinItems: String = "",

    /** 每日限购支付金额次数 */
    var amountLimit: Int = 0,
) : Serializable

/*
 * Describes one server pay category: a code matched to an engine amount, display text, a layout
 * size and its payment channels, with a default for every field.
 */
package com.tormelin.component.pay.base.model

import java.io.Serializable

data class PayServerConfigCategory(
    /**
     * 服务端定义的分类 code，与 引擎定义的金额对应
     */
    var code: Int = 1,

    /** 充值金额的描述 */
    var name: String = "",

    /** 布局的类型 1小，2中，3大，4超大 */
    var viewType: Int = 1,

    /** 当前是否被限时优惠了。为空代表未限时优惠 */
    var subTitle: String = "",

    /** 当前商品的支付渠道列表 */
    var channelList: ArrayList<PayServerConfigChannel> = arrayListOf()
) : Serializable

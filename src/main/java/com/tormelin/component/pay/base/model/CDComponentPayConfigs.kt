package com.tormelin.component.pay.base.model

/**
 * 支付组件的配置
 *
 * @property coreCode 渠道Id(CoreCode)
 * @property payBaseUrl 支付接口Url
 * @property payAppId 商家应用Id
 * @property payVersion 支付版本
 * @property merchandiseId 产品ID
 * @property merchandiseName 产品名称
 * @property purchaseHistoryCallbackUrl 购买记录回调Url
 */
data class CDComponentPayConfigs(
    val coreCode: Int,
    val payBaseUrl: String,
    val payAppId: Long,
    val payVersion: Long,
    val merchandiseId: Long,
    val merchandiseName: String,
    val purchaseHistoryCallbackUrl: String
)

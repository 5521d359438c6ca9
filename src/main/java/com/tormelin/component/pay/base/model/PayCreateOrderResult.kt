package com.tormelin.component.pay.base.model

import com.google.gson.annotations.SerializedName

/**
 * 创建订单接口的数据，JSON的实体类
 */
data class PayCreateOrderResult(
    /** UserID（用户id） */
    @SerializedName("UserID")
    val userId: Long = 0L,
    /** ExecType（执行类型） */
    @SerializedName("ExecType")
    val execType: Int = 0,
    /** JumpUrl（跳转地址） */
    @SerializedName("JumpUrl")
    val jumpUrl: String = "",
    /** PackageName（包名） */
    @SerializedName("PackageName")
    val packageName: String = "",
    /** Parameter（参数） */
    @SerializedName("Parameter")
    val parameter: String = "",
    /** Receiver（接收者） */
    @SerializedName("Receiver")
    val receiver: String = "",
    /** Message（提示信息） */
    @SerializedName("Message")
    val message: String = "",
    /** ErrorMessage（错误的提示）*/
    @SerializedName("ErrorMessage")
    val errorMessage: String = ""
)

/*
 * Maps one pulled message from JSON through Gson, binding each property to the key in its
 * SerializedName, so Kotlin names differ from wire keys such as act or TrackPosition.
 */
package com.tormelin.component.customservice.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and absent JSON keys keep
 * zero or empty values; creation time arrives twice, formatted and numeric.
 */
data class PullMsg(
    /**
     * 软件端消息的唯一id
     */
    @SerializedName("msgid")
    var msgId: Long = 0,
    @SerializedName("uid")
    var uid: String = "",
    @SerializedName("nick")
    var nickname: String = "",
    /**
     * 用户头像
     */
    @SerializedName("head")
    var headUrl: String = "",
    @SerializedName("HeadFrameUrl")
    var headFrameUrl: String = "",
    @SerializedName("touid")
    var toUid: String = "",
    @SerializedName("msg")
    var msg: PullMsgContent = PullMsgContent(),
    /**
     * 消息的创建时间(格式化)
     */
    @SerializedName("ts")
    var timestampStr: String = "",
    /**
     * 消息的创建时间(10进制时间戳)
     */
    @SerializedName("tsInMillis")
    var timestampInMillis: Long = 0,
    /**
     * 消息类型
     */
    @SerializedName("act")
    var ndActionStr: String = "",
    @SerializedName("isvip")
    var isVip: Int = 0,
    @SerializedName("TrackPosition")
    var cdTrackPosition: String = "",
)

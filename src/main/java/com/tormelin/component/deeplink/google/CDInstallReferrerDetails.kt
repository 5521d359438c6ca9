package com.tormelin.component.deeplink.google

/** An install referrer and its times, from the Play Install Referrer API or the install broadcast. */
class CDInstallReferrerDetails(
    val installReferrer: String,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long,
    val referrerClickTimestampServerSeconds: Long,
    val installBeginTimestampServerSeconds: Long,
    val installVersion: String,
    val googlePlayInstantParam: Boolean,
    val source: String,
)

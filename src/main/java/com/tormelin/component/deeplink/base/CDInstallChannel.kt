package com.tormelin.component.deeplink.base

/** Where a deep link or install referrer came from; Dart gets the value. */
enum class CDInstallChannel(val value: Int) {
    FaceBook(1),
    FireBase(2),
    GooglePlay(3),
    AppLink(4),
}

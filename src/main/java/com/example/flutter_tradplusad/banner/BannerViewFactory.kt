/*
 * Builds one BannerPlatformView for each Flutter view request. The creation arguments are decoded
 * with the standard codec, cast to a string-keyed map and passed on with the shared messenger.
 */
package com.example.flutter_tradplusad.banner

import android.content.Context
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class BannerViewFactory(private val messenger: BinaryMessenger) : PlatformViewFactory(StandardMessageCodec()) {
    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        return BannerPlatformView(context,viewId,args as Map<String,Any>?,messenger)
    }
}

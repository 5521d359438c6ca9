/*
 * Gives Flutter its native ad platform views. Each create call casts the context to a non-null
 * Context and the codec-decoded arguments to a string-keyed map, then passes them with the view id
 * and messenger to FTPNative.
 */
package com.example.flutter_tradplusad.native_

import android.content.Context
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

class NativeViewFactory(
    private val messenger: BinaryMessenger
) : PlatformViewFactory(StandardMessageCodec()) {

    override fun create(
        context: Context?,
        viewId: Int,
        args: Any?
    ): PlatformView {

        return FTPNative(
            context as Context,
            viewId,
            args as Map<String, Any>?,
            messenger
        )
    }
}

/*
 * Shows a TradPlus native ad inside a Flutter platform view and returns screenshots of it to Dart.
 * The constructor opens a channel for this view's id and reads `adUnitId` and `layoutType` from
 * the creation params. It then creates a FrameLayout and registers an FTPNativeAdListener with
 * NativeAdManager for that unit. The listener later fills `customAd` and draws into `layout`. A
 * `takeScreenshot` call from Dart draws the layout on the main thread, encodes it as PNG and sends
 * the bytes back through `takeScreenshotCallBack`. `dispose` unregisters the listener, destroys
 * the ad and detaches the handler.
 */
package com.example.flutter_tradplusad.native_

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.example.flutter_tradplusad.FlutterTradplusadPlugin
import com.tradplus.ads.mgr.nativead.TPCustomNativeAd
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformView
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FTPNative(context: Context?, id: Int, creationParams: Map<String, Any>?, messenger: BinaryMessenger?) : PlatformView,
    MethodChannel.MethodCallHandler {

    private var context: Context? = null
    /**
     * Stays null when the context is null or `adUnitId` is empty, in which case nothing is
     * rendered and `takeScreenshot` returns early.
     */
    var layout: FrameLayout? = null
    val tag = "FTPNative"
    /**
     * Assigned by FTPNativeAdListener.matchesAd once an ad is rendered here, and destroyed in
     * `dispose`.
     */
    var customAd: TPCustomNativeAd? = null
    lateinit var channel: MethodChannel
    /**
     * A value of 1 selects `tp_native_ad_layout_type_1`; any other value, including the default 0,
     * selects `tp_native_ad_list_item`.
     */
    var layoutType: Int = 0
    /**
     *   用于存储广告单元的唯一标识符，即广告位的 ID。这个 ID 由开发者在创建广告视图时提供，用于标识具体的广告请求和展示。
     */
    private var adUnitId: String = ""

    /**
     * Lazy, so `registerCallback` in init and `unregisterCallback` in `dispose` receive the same
     * listener instance.
     */
    private val listener by lazy {
        FTPNativeAdListener(this)
    }

    init {
        try {
            // The channel name carries the platform view id, so id 3 gives
            // `flutter.trad.plus/native_3`, and each view talks to its own Dart counterpart.
            channel = MethodChannel(messenger!!, "flutter.trad.plus/native_$id")
            if(channel != null) {
                channel.setMethodCallHandler(this)
                adUnitId = creationParams?.get("adUnitId") as String? ?: ""
                layoutType = creationParams?.get("layoutType") as Int? ?: 0
                this.context = context
                if(context != null && adUnitId.isNotEmpty()) {
                    layout = FrameLayout(context)
                    NativeAdManager.registerCallback(context, adUnitId, listener)
                }
            }
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The container the native ad is rendered into.
     */
    override fun getView(): View? {
        return layout
    }

    /**
     * Handles calls from the Flutter side; only `takeScreenshot` is supported.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when(call.method) {
            "takeScreenshot" -> {
                takeScreenshot()
            }
        }
    }

    private fun takeScreenshot() {
        // Drawing switches to Main because views may only be drawn on the UI thread, while PNG
        // compression runs on the scope's own dispatcher.
        FlutterTradplusadPlugin.scope.launch {
            runCatching {
                if(layout == null) {
                    return@launch
                }
                var bitmap: Bitmap? = null
                var outputStream = ByteArrayOutputStream()
                withContext(Dispatchers.Main) {
                    bitmap = captureView(layout!!)
                }
                // `captureView` returns null when the bitmap could not be created, for example
                // when the layout has not been measured yet.
                val bmp = bitmap ?: return@launch
                try {
                    bmp.compress(Bitmap.CompressFormat.PNG, 1, outputStream)
                    val bytes = outputStream.toByteArray()
                    withContext(Dispatchers.Main) {
                        // Sent on Main, the thread that Flutter platform channel calls use.
                        channel.invokeMethod("takeScreenshotCallBack", bytes)
                    }
                } catch(e: Exception) {
                    Log.e(tag, "takeScreenshot: " + e.toString())
                    e.printStackTrace()
                } finally {
                    // 显式回收 Bitmap 对象，避免内存泄漏
                    bitmap?.recycle()

                    // 关闭输出流
                    outputStream.close()
                }
            }
        }
    }

    fun captureView(view: View, bitmapConfig: Bitmap.Config = Bitmap.Config.RGB_565, background: Int = Color.WHITE): Bitmap? {
        return try {
            // `createBitmap` throws for a width or height of 0, and the catch below turns that
            // into a null result.
            val bitmap = Bitmap.createBitmap(view.width, view.height, bitmapConfig)
            val canvas = Canvas(bitmap)
            // The default config RGB_565 has no alpha channel, so the canvas is filled first and
            // transparent parts of the view come out in `background`, which is white by default.
            canvas.drawColor(background)
            view.draw(canvas)
            bitmap
        } catch(e: Exception) {
            null
        }
    }

    /**
     * Unregisters the ad callback, destroys the loaded ad and unregisters the channel handler.
     */
    override fun dispose() {
        try {
            NativeAdManager.unregisterCallback(adUnitId, listener)
            customAd?.onDestroy()
            channel.setMethodCallHandler(null)
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFlutterViewAttached(flutterView: View) {
        super.onFlutterViewAttached(flutterView)
    }

    override fun onFlutterViewDetached() {
        super.onFlutterViewDetached()
    }

    override fun onInputConnectionLocked() {
        super.onInputConnectionLocked()
    }

    override fun onInputConnectionUnlocked() {
        super.onInputConnectionUnlocked()
    }

}

package com.lannelio.cd_pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.pay.PurchaseListener
import com.tormelin.component.pay.base.CDPay
import com.tormelin.component.pay.base.PayUtils
import com.tormelin.component.pay.base.PayUtils.fromJson2
import com.tormelin.component.pay.base.model.CDComponentPayConfigs
import com.tormelin.component.pay.base.model.PayReportMessage
import com.tormelin.component.pay.base.model.PayRequestItem
import com.tormelin.component.pay.base.model.PurchaseItemMonetization
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The "cd_pay" channel: Dart sets up the pay component (init), asks for the merchandise config, for
 * the page of a third-party payment, for a Google Play payment and for Play's prices of items;
 * report messages and Play purchase successes go back to Dart.
 */
class CdPayPlugin : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware, CDPay.Listener {
    /** The channel to Dart while the plugin is attached to an engine. */
    @JvmField
    var callback: MethodChannel? = null

    @JvmField
    var activity: Activity? = null

    /** Play's prices of the items by item id; groupedItems keeps every entry of an id. */
    @JvmField
    val itemMonetizations = HashMap<String, PurchaseItemMonetization>()

    @JvmField
    val groupedItems = HashMap<String, ArrayList<PurchaseItemMonetization>>()

    private val scope = PayUtils.createMainScope()

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        callback = MethodChannel(binding.binaryMessenger, "cd_pay").also { it.setMethodCallHandler(this) }
        CDPay.listener = this
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        callback?.setMethodCallHandler(null)
        callback = null
        if (CDPay.listener === this) CDPay.listener = null
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "init" -> {
                CDPay.init(fromArguments(call, CDComponentPayConfigs::class.java))
                CDPay.publicKey = call.argument<String>("publicKey") ?: ""
                result.success(null)
            }
            "requestPayConfig" -> scope.launch { requestPayConfig(result) }
            "requestThirdPayUrl" -> CDPay.requestThirdPayUrl(fromArguments(call, PayRequestItem::class.java), ThirdPayUrlCallback(result))
            "pay" -> CDPay.pay(activity, fromArguments(call, PayRequestItem::class.java), PurchaseListener(this, result))
            "queryPurchaseItemMonetization" -> CDPay.queryPurchaseItemMonetization(
                call.argument<ArrayList<String>>("inAppItemIds") ?: ArrayList(), call.argument<ArrayList<String>>("subsItemIds") ?: ArrayList(), PurchaseListener(this, result))
            else -> result.notImplemented()
        }
    }

    /** The call's map of arguments read as the given type (keys as its property names). */
    private fun <T> fromArguments(call: MethodCall, type: Class<T>): T =
        JSONObject(call.arguments as Map<*, *>).toString().fromJson2(type) ?: throw IllegalArgumentException("Bad arguments: ${call.arguments}")

    override fun onReceiveReportMessage(message: PayReportMessage) = report(this, message)

    override fun onGooglePlayPurchaseSuccess(data: HashMap<String, Any>) {
        Handler(Looper.getMainLooper()).post(JsCallbackRunnable(this, data, 1))
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    override fun onDetachedFromActivityForConfigChanges() {
        activity = null
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    override fun onDetachedFromActivity() {
        activity = null
    }

    companion object {
        /** Sends a report message to Dart as onReceiveErrorDetailMessage. */
        @JvmStatic
        fun report(plugin: CdPayPlugin, message: PayReportMessage) {
            val details = hashMapOf("message" to message.message, "description" to message.description)
            Handler(Looper.getMainLooper()).post(JsCallbackRunnable(plugin, details, 0))
        }
    }
}

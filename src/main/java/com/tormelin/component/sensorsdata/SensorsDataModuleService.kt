package com.tormelin.component.sensorsdata

import android.app.Activity
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tormelin.component.core.CDComponent
import com.tormelin.component.router.biz.ISensorsDataModuleService
import org.json.JSONArray
import org.json.JSONObject

/**
 * The analytics service on the SensorsData SDK: each report is an SDK event, which the SDK keeps
 * in its local store until it sends it to the server set with setServerUrl. Reports made before
 * initSensorsData are dropped, as the SDK drops them before it is started.
 */
object SensorsDataModuleService : ISensorsDataModuleService {
    private var serverUrl = ""
    private val sdk get() = SensorsDataAPI.sharedInstance()

    override fun setServerUrl(url: String) {
        serverUrl = url
        sdk.setServerUrl(url)
    }

    override fun initSensorsData(activity: Activity) {
        SensorsDataAPI.startWithConfigOptions(activity.applicationContext, SAConfigOptions(serverUrl))
    }

    override fun ensureProperties() {
        val app = CDComponent.instance
        sdk.registerSuperProperties(JSONObject(mapOf(
            "appid" to app.appId, "appver" to app.appVersion, "chl" to app.getChannel(), "langid" to app.langId,
            "userid" to app.userId, "guid" to app.guid, "androidid" to app.androidId,
        )))
    }

    override fun reportInstallation() = sdk.trackAppInstall()

    override fun reportLaunch() = sdk.track("AppLaunch")

    override fun reportLogin(loginId: String) = sdk.login(loginId)

    override fun reportEvent(eventName: String?, properties: Map<String, Any>?) {
        if (!eventName.isNullOrEmpty()) sdk.track(eventName, JSONObject(properties ?: emptyMap<String, Any>()))
    }

    override fun reportUpgrade(oldVersionName: String, oldVersionCode: String, newVersionName: String, newVersionCode: String) =
        track("AppUpgrade", "oldVersionName" to oldVersionName, "oldVersionCode" to oldVersionCode,
            "newVersionName" to newVersionName, "newVersionCode" to newVersionCode)

    override fun reportCDClick(trackPosition: String) = track("CDClick", "trackPosition" to trackPosition)

    override fun reportCDClickPosition(position: Long) = track("CDClick", "position" to position)

    override fun reportCDExposure(trackPosition: String, message: ArrayList<Any>) =
        track("CDExposure", "trackPosition" to trackPosition, "message" to texts(message))

    override fun reportCDExposure(position: Long, message: ArrayList<Any>) =
        track("CDExposure", "position" to position, "message" to texts(message))

    /** A map extra adds its entries to the event; a non-empty text goes as "extra". */
    override fun reportCDTiming(position: Long, type: Int, durationInMillis: Long, extra: Any?) {
        val properties = mutableMapOf<String, Any?>("position" to position, "type" to type, "duration" to durationInMillis)
        if (extra is Map<*, *>) extra.forEach { (k, v) -> properties[k.toString()] = v }
        else if (extra != null && extra.toString().isNotEmpty()) properties["extra"] = extra.toString()
        sdk.track("CDTiming", JSONObject(properties))
    }

    override fun reportAppClientBiz(key: String, page: String, area: String, btn: String, p1: String, bizMap: HashMap<String, Any>?) {
        val properties = mutableMapOf<String, Any?>("bizType" to key, "page" to page, "area" to area, "btn" to btn, "p1" to p1)
        bizMap?.let { properties.putAll(it) }
        sdk.track("CdAppClientBiz", JSONObject(properties))
    }

    private fun track(event: String, vararg properties: Pair<String, Any>) = sdk.track(event, JSONObject(properties.toMap()))

    /** The SDK takes lists of texts: each item as text, a map or list as its JSON. */
    private fun texts(items: List<Any>) = JSONArray(items.map { JSONObject.wrap(it).toString() })
}

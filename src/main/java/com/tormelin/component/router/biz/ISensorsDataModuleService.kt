package com.tormelin.component.router.biz

import android.app.Activity

/**
 * The analytics (SensorsData) service, found through CDRouter. Events go to the server set with
 * setServerUrl.
 */
interface ISensorsDataModuleService {
    fun setServerUrl(url: String)

    /** Sets up the SDK for the app's first activity; initSa is the same step under its other name. */
    fun initSensorsData(activity: Activity)

    fun initSa(activity: Activity) = initSensorsData(activity)

    /** Registers the common properties sent with every event. */
    fun ensureProperties()

    fun reportInstallation()

    fun reportLaunch()

    fun reportLogin(loginId: String)

    fun reportEvent(eventName: String?, properties: Map<String, Any>?)

    fun reportUpgrade(oldVersionName: String, oldVersionCode: String, newVersionName: String, newVersionCode: String)

    fun reportCDClick(trackPosition: String)

    fun reportCDClickPosition(position: Long)

    fun reportCDExposure(trackPosition: String, message: ArrayList<Any>)

    fun reportCDExposure(position: Long, message: ArrayList<Any>)

    /** extra is a property map or a string, as the callers give it. */
    fun reportCDTiming(position: Long, type: Int, durationInMillis: Long, extra: Any?)

    fun reportAppClientBiz(key: String, page: String, area: String, btn: String, p1: String, bizMap: HashMap<String, Any>?)
}

package com.tormelin.component.core

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.tormelin.component.core.googleadid.GoogleAdId

/**
 * The app and device facts the components send with their requests. The device ones are read when
 * the instance is first used; the account and product ones are set by the app as it learns them.
 */
class CDComponent private constructor(private val appContext: Context) {
    var screenWidth: Int = appContext.resources.displayMetrics.widthPixels
    var screenHeight: Int = appContext.resources.displayMetrics.heightPixels
    var appVersion: String = try {
        appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
    @SuppressLint("HardwareIds")
    var androidId: String = Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    var coreVersion: String = ""
    var serverProtocolVersion: String = ""
    var mt: String = ""
    var productX: String = ""
    var appId: String = ""
    var langId: String = ""
    var sid: String = ""
    var guid: String = ""
    var sendId: String = ""
    var userId: String = ""
    var userNickname: String = ""
    var userHeadUrl: String = ""
    var userHeadFrameUrl: String = ""
    /** The advertising id, once the ad-id lookup has it. */
    var googleAdId: String? = null

    init {
        // Looked up off the main thread; requests sent before it answers carry no id.
        GoogleAdId.getGoogleAdId(appContext) { googleAdId = it }
    }

    /** The key that signs the clientinfo header of each API request. */
    var appKey: String = appContext.getString(R.string.cd_app_key)

    /** The store that installed the app, or "" when unknown. */
    @Suppress("DEPRECATION")
    fun getChannel(): String = try {
        appContext.packageManager.getInstallerPackageName(appContext.packageName) ?: ""
    } catch (e: Exception) {
        ""
    }

    companion object {
        /** The application; set first thing when the app starts. */
        lateinit var context: Context

        @JvmStatic
        val instance: CDComponent by lazy { CDComponent(context.applicationContext) }
    }
}

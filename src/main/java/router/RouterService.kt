package router

import android.content.Context
import deeplink.InstallCallback

/**
 * A deep-link source that DeepLinkPlugin starts with the activity (CDRouter lists them): init
 * looks the link up, retry looks again for a new intent, and the callback gets each install link
 * found. deeplink.DetectorState is the type the checks extend.
 */
interface RouterService {
    fun setCDInstallCallBack(installCallBack: InstallCallback)

    fun init(context: Context)

    fun retry(context: Context)
}

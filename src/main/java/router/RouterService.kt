package router

import android.content.Context

/**
 * A deep-link source that DeepLinkPlugin starts with the activity (CDRouter lists them): init
 * looks the link up, retry looks again for a new intent, and the callback gets each install link
 * found.
 */
interface RouterService {
    fun setCDInstallCallBack(callback: (Any?) -> Unit)

    fun init(context: Context)

    fun retry(context: Context?)
}

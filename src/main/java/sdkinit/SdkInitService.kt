package sdkinit

import android.content.Context

/** A third-party SDK's setup; MyApplication runs each registered one (CDRouter) at start. */
interface SdkInitService {
    fun sdkInit(context: Context)
}

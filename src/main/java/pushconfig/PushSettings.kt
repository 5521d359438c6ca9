package pushconfig

import com.lannelio.cd_push.CdPushPlugin

object PushSettings {
    /**
     * Whether the app takes push messages: the flag that CdPushPlugin's calls wait for
     * (CdPushPlugin.isInitialized, under its app-side name). The app turns it on as push starts.
     */
    @JvmStatic
    var enabled: Boolean
        get() = CdPushPlugin.isInitialized
        set(value) {
            CdPushPlugin.isInitialized = value
        }
}

/*
 * Asks Play services for the app set ID using the initializer's context. When the callback
 * delivers it, the ID and its scope are written into the initializer's settings cache.
 */
package io.privonor.core.net

import com.google.android.gms.appset.AppSetIdInfo
import io.privonor.sdk.internal.PlaytimeHelper

class AppSetIdLoader(private val initializer: SdkInitializer) : () -> Unit {
    override fun invoke() {
        PlaytimeHelper.requestAppSetId(initializer.context) { info -> initializer.storeAppSetId(info) }
    }

    companion object {
        fun SdkInitializer.storeAppSetId(idInfo: AppSetIdInfo) {
            val cache = this.cache
            val id = idInfo.id
            val scope = idInfo.scope
            cache.put("PRIVONOR_APP_SET_IO", id)
            // Any scope other than SCOPE_APP is stored as "developer".
            cache.put("PRIVONOR_APP_SET_SCOPE", if (scope == AppSetIdInfo.SCOPE_APP) "app" else "developer")
        }
    }
}

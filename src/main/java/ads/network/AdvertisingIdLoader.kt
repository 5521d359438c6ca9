/*
 * Fetches advertising ID info on the IO dispatcher and stores it in a shared cache for later
 * reads.
 */
package ads.network

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AdvertisingIdLoader {

    @Volatile
    var cachedInfo: AdvertisingIdClient.Info? = null

    suspend fun loadAdvertisingInfo(context: Context) {
        val applicationContext = context.applicationContext
        withContext(Dispatchers.IO) {
            // A thrown exception overwrites any earlier cached value with null.
            cachedInfo = runCatching { AdvertisingIdClient.getAdvertisingIdInfo(applicationContext) }.getOrNull()
        }
    }
}

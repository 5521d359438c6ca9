/*
 * Builds a Device record describing the phone, its carrier, connection, screen and advertising
 * settings. The slow lookups (location, permission, Play Services, storage, SIM or network country
 * and operator, connection) run as parallel async tasks on the IO dispatcher, and their results
 * are packed into a DeviceInfo. The rest is read afterwards on the caller's dispatcher from Build,
 * display metrics, the locale and AdvertisingIdLoader.info. The country lookup also writes the
 * shared DeviceUtils.deviceId field as a side effect, and if AdvertisingIdLoader.info is unset,
 * limit-ad-tracking reads 0 and the ad id is null.
 */
package com.opera.ads.config

import ads.config.DeviceInfo
import ads.data.Device
import ads.network.AdvertisingIdLoader
import ads.network.DeviceUtils
import ads.network.NetworkLock
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Environment
import android.telephony.TelephonyManager
import com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwww
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlin.math.min
import kotlin.math.sqrt

class DeviceInfoFetcher(private val context: Context) {
    /**
     * The lint permission check is silenced for the whole method; the telephony reads below are
     * each wrapped in try/catch, so a refused or failing call leaves its value null instead of
     * throwing.
     */
    @SuppressLint("MissingPermission")
    suspend fun fetch(): Device {
        // withContext does not return until every async child in the block has finished, and its
        // result is the DeviceInfo built at the end.
        val deviceInfo = withContext(Dispatchers.IO) {
            val lastLocationDeferred = async { context.lastLocation() }
            val locationPermissionDeferred = async { context.locationPermission() }
            val playServicesAvailableDeferred = async { context.playServicesCheck() }
            // 1 when removable external storage is mounted, else 0
            val externalStorageAvailableDeferred = async {
                try {
                    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED &&
                        Environment.isExternalStorageRemovable()
                    ) {
                        1
                    } else {
                        0
                    }
                } catch (e: Exception) {
                    0
                }
            }
            // Despite its name, deivceId holds a two-letter country code, taken from the first
            // source that yields exactly two characters: the SIM country, then the network
            // country, then the default locale.
            val simInfoDeferred = async {
                var deivceId: String? = null
                try {
                    val tMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val countryCodeISO2 = tMgr.simCountryIso
                    deivceId = if (countryCodeISO2.length == 2) {
                        countryCodeISO2
                    } else {
                        null
                    }
                } catch (e: Exception) {
                }
                if (deivceId == null) {
                    try {
                        val tMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        val countryCodeISO2 = tMgr.networkCountryIso
                        deivceId = if (countryCodeISO2.length == 2) {
                            countryCodeISO2
                        } else {
                            null
                        }
                    } catch (e: java.lang.Exception) {
                    }

                    if (deivceId == null) {
                        try {
                            val countryCodeISO2 = Locale.getDefault().country
                            deivceId = if (countryCodeISO2.length == 2) {
                                countryCodeISO2
                            } else {
                                null
                            }
                        } catch (e: java.lang.Exception) {
                        }
                    }
                }
                var deviceIdISO3: String? = null
                if (deivceId != null) {
                    try {
                        // This converts the two-letter code to three letters, for example "DE" to
                        // "DEU"; a code with no three-letter form throws, which is caught and
                        // leaves deviceIdISO3 null.
                        deviceIdISO3 = Locale("", deivceId).isO3Country
                        if (deviceIdISO3.isNullOrEmpty()) {
                            deviceIdISO3 = null
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
                val countryIso3 = deviceIdISO3 ?: ""
                // Other code can read this shared field, so it is set here even though the same
                // value is also returned in the Triple.
                DeviceUtils.deviceId = countryIso3

                var deviceSimOperatorName: String? = null
                try {
                    val tMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    deviceSimOperatorName = tMgr.simOperatorName
                    // Only a null name falls back to the network operator; an empty SIM operator
                    // name is kept as is.
                    if (deviceSimOperatorName == null) {
                        deviceSimOperatorName = tMgr.networkOperatorName
                    }
                } catch (e: Exception) {
                }

                var deviceSimHOperator: String? = null
                try {
                    val tMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    deviceSimHOperator = DeviceUtils.simOrNetworOperator(tMgr)
                } catch (e: java.lang.Exception) {
                }
                // The order country, operator name, operator must match the destructuring where
                // this task is awaited.
                Triple(countryIso3, deviceSimOperatorName, deviceSimHOperator)
            }

            val connectionDeferred = async { ConnectionUtils.contextLookup(context) }

            // All tasks are already running, so awaiting them one after another takes about as
            // long as the slowest one.
            val lastLocation = lastLocationDeferred.await()
            val locationPermission = locationPermissionDeferred.await()
            val playServicesAvailable = playServicesAvailableDeferred.await()
            val externalStorageAvailable = externalStorageAvailableDeferred.await()
            val (countryIso3, simOperatorName, simOperator) = simInfoDeferred.await()
            DeviceInfo(
                lastLocation, countryIso3, playServicesAvailable,
                context,
                externalStorageAvailable,
                simOperatorName, simOperator,
                connectionDeferred.await(), locationPermission
            )
        }
        // From here on, the code runs on the caller's dispatcher, not on IO.
        val screenSize = DeviceUtils.getScreenSizeCapped(context)
        val guid = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwww(context)
        val count = deviceInfo.geo


        // The value is 1 only when the flag is true; a false flag, or a missing info or flag,
        // gives 0.
        val limitAdTracking = AdvertisingIdLoader.info?.isLimitAdTrackingEnabled?.let { if (it) 1 else 0 } ?: 0
        val applicationContext = context.applicationContext
        // A smallest width of 0 means unknown, so it is derived from the display metrics instead
        val isTablet = (applicationContext.resources.configuration.smallestScreenWidthDp.takeIf { it != 0 } ?: NetworkLock.displayMetrics(applicationContext)
            .let {
                // For example, 1200 by 1920 pixels at density 2.0 gives 600 dp, which meets the
                // 600 threshold, so the device counts as a tablet (type 5); anything smaller gives
                // type 4.
                val widthDp = min(it.widthPixels, it.heightPixels) / it.density
                widthDp.toInt()
            }) >= 600
        val devicetype = if (isTablet) 5 else 4 //TABLET DEVICE
        val guid1 = guid

        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val androidVersion = Build.VERSION.RELEASE
        val devID = guid1

        val displayMetrics = context.resources.displayMetrics
        // The geometric mean of the horizontal and vertical dpi, for example xdpi 400 and ydpi 441
        // give sqrt(176400) = 420.
        val ppi = sqrt(displayMetrics.xdpi * displayMetrics.ydpi).toInt()
        val pxratio = context.resources.displayMetrics.density
        val hwv = Build.DEVICE
        // Height and width come from the capped screen size, not from the raw display metrics read
        // above.
        val h = screenSize.height
        val w = screenSize.width

        // This Play Services flag is sent as 1 or 0 in the js slot of Device.
        val js = deviceInfo.playServicesAvailable

        val language = Locale.getDefault().language

        val simOperatorName = deviceInfo.simOperatorName
        val simOperator = deviceInfo.simOperator
        val ct = deviceInfo.connection.type.let { it }

        val adId = AdvertisingIdLoader.info?.id?.let {
            if (it == "00000000-0000-0000-0000-000000000000") null else it
        }

        // The arguments are positional, so their order must follow the Device constructor exactly.
        return Device(
            devID,
            count,
            limitAdTracking,
            devicetype,
            w,
            h,
            ppi,
            pxratio,
            if (js) 1 else 0,
            language,
            simOperatorName,
            simOperator,
            ct,
            adId, deviceInfo.deviceExt
        )
    }
}

/*
 * Tracks the current connection as a ConnectionInfo held in one AtomicReference and notifies
 * registered callbacks when it changes. register replays the cached value to a new callback or
 * starts a background fetch, and registers a default-network callback with the system once. fetch
 * reads the active network's capabilities, classify reduces them to type, validation and VPN
 * flags, and publish swaps the cache and notifies every listener only on change.
 */
package ads.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.telephony.TelephonyManager
import ads.config.AppScopes
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.launch

object NetworkMonitor {

    private val lastInfo = AtomicReference<ConnectionInfo?>(null)
    /**
     * Returned when there is no active network; UNKNOWN, with null connected, is reported when
     * capabilities can't be read or nothing is cached yet.
     */
    private val NONE = ConnectionInfo(ConnectionInfo.TYPE_NONE, false, false)
    private val UNKNOWN = ConnectionInfo(ConnectionInfo.TYPE_OTHER, null, false)

    private val listeners = mutableSetOf<ResultCallback>()
    private var isRegistered = false

    val info: ConnectionInfo
        get() = lastInfo.get() ?: UNKNOWN

    fun register(context: Context, listener: ResultCallback) {
        // Re-registering an existing listener returns at once, with no replay or fetch.
        if (!listeners.add(listener)) return

        val info = lastInfo.get()
        if (info != null) {
            AppScopes.scope.launch { listener.inspect(info) }
        } else {
            // When fetch classifies a network, its publish reaches this listener too; the NONE and
            // UNKNOWN early returns publish nothing.
            AppScopes.ioScope.launch { fetch(context) }
        }

        if (!isRegistered) {
            val callback = NetworkCallback(context)
            try {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                cm.registerDefaultNetworkCallback(callback)
                // Set only after registration succeeds, so a thrown RuntimeException leaves it
                // false and the next register call tries again.
                isRegistered = true
            } catch (ignored: RuntimeException) { }
        }
    }

    fun publish(info: ConnectionInfo) {
        val old = lastInfo.getAndSet(info)
        // Data class equality compares all three fields, so republishing an identical snapshot
        // notifies nobody.
        if (old != info) {
            AppScopes.scope.launch { listeners.forEach { it.inspect(info) } }
        }
    }

    fun fetch(context: Context): ConnectionInfo {
        lastInfo.get()?.let { return it }

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val nc = runCatching {
            // This return exits fetch itself with NONE, not just the runCatching block; a null
            // capabilities result or any exception yields UNKNOWN.
            val network = cm.activeNetwork ?: return NONE
            cm.getNetworkCapabilities(network)
        }.getOrNull() ?: return UNKNOWN

        return classify(context, nc).also { publish(it) }
    }

    fun classify(context: Context, nc: NetworkCapabilities): ConnectionInfo {
        // Transports are checked in order, so a network reporting both ethernet and Wi-Fi is
        // classed as ethernet.
        val type =
            if (nc.hasTransport(TRANSPORT_ETHERNET)) ConnectionInfo.TYPE_ETHERNET
            else if (nc.hasTransport(TRANSPORT_WIFI)) ConnectionInfo.TYPE_WIFI
            else if (nc.hasTransport(TRANSPORT_CELLULAR)) {
                // The telephony data type refines cellular, e.g. NETWORK_TYPE_LTE gives TYPE_4G;
                // unlisted types or an exception keep TYPE_CELLULAR.
                try {
                    val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    when (tm.dataNetworkType) {
                        TelephonyManager.NETWORK_TYPE_GPRS,
                        TelephonyManager.NETWORK_TYPE_EDGE,
                        TelephonyManager.NETWORK_TYPE_CDMA,
                        TelephonyManager.NETWORK_TYPE_1xRTT,
                        TelephonyManager.NETWORK_TYPE_IDEN,
                        TelephonyManager.NETWORK_TYPE_GSM -> ConnectionInfo.TYPE_2G
                        TelephonyManager.NETWORK_TYPE_UMTS,
                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                        TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_HSUPA,
                        TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                        TelephonyManager.NETWORK_TYPE_HSPAP,
                        TelephonyManager.NETWORK_TYPE_EHRPD,
                        TelephonyManager.NETWORK_TYPE_TD_SCDMA -> ConnectionInfo.TYPE_3G
                        TelephonyManager.NETWORK_TYPE_LTE,
                        TelephonyManager.NETWORK_TYPE_IWLAN -> ConnectionInfo.TYPE_4G
                        TelephonyManager.NETWORK_TYPE_NR -> ConnectionInfo.TYPE_5G
                        else -> ConnectionInfo.TYPE_CELLULAR
                    }
                } catch (unused: Exception) {
                    ConnectionInfo.TYPE_CELLULAR
                }
            } else {
                ConnectionInfo.TYPE_OTHER
            }

        // Connected needs both internet capability and validation, so an unvalidated network with
        // internet capability gives false.
        val connected =
            nc.hasCapability(NET_CAPABILITY_INTERNET) && nc.hasCapability(NET_CAPABILITY_VALIDATED)
        val isVpnInUse = nc.hasTransport(TRANSPORT_VPN)

        return ConnectionInfo(type, connected, isVpnInUse)
    }
}

package deeplink

import android.content.BroadcastReceiver

/** Other receivers of the install-referrer broadcast; CDInstallReferrerReceiver passes it on to each. */
object ReferrerReceivers {
    val receivers: MutableList<BroadcastReceiver> = ArrayList()
}

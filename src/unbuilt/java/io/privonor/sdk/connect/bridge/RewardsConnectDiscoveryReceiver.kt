package io.privonor.sdk.connect.bridge

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.privonor.core.net.ClickInfoStore
import io.privonor.core.net.ServiceLocator
import io.privonor.utils.now

/**
 * A [BroadcastReceiver] that answers discovery broadcasts.
 *
 * It echoes the nonce of the request and reports in the result extras whether a recent
 * click was recorded for the requested package and, if so, when it happened.
 */
class RewardsConnectDiscoveryReceiver : BroadcastReceiver() {
    /**
     * Processes received intents.
     *
     * Validates the action, echoes the nonce and reports the click status of the requested
     * package via result extras. A click only counts if it is recent enough.
     *
     * @param context The Application [Context].
     * @param intent The [Intent] containing the discovery request.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Any other action is ignored without touching the result extras or result code.
        if (intent.action != "io.privonor.sdk.connect.bridge.DISCOVER") return
        val nonce = intent.getStringExtra("NONCE")
        // The nonce is echoed before any validation, so even error replies let the sender match
        // the answer to its request.
        val resultExtras = getResultExtras(true).apply {
            putString("NONCE", nonce)
        }
        val packageName = intent.getStringExtra("PACKAGE_NAME")
        // Without a package name only the ERROR extra is set and the result code is left
        // unchanged.
        if (packageName == null) {
            resultExtras.putString("ERROR", "NO_PACKAGE_NAME_EXTRA")
            return
        }

        val clicks = ServiceLocator.clickInfoStore.value as ClickInfoStore
        val clickInfo = clicks.clicksByPackage[packageName]
        // Clicks older than CLICK_MAX_AGE are treated as if no click was recorded; a click exactly
        // at the limit still counts.
        val recentClick = clickInfo?.takeIf {
            val elapsed = now() - it.clickTime
            elapsed <= ClickInfoStore.CLICK_MAX_AGE
        }
        resultExtras.apply {
            // C is always written when a package name was given; CTM is present only when C is
            // true.
            putBoolean("C", recentClick != null)
            if (recentClick != null) {
                putLong("CTM", recentClick.clickTime.toMillis())
            }
        }
        // RESULT_OK is set only on the success path, so the sender can tell a full answer from an
        // early return.
        setResultCode(Activity.RESULT_OK)
    }
}

/*
 * Builds and shows a custom reward toast. showRewardToast loads two icons, inflates the reward
 * layout and fills in circular icons plus amount and currency text. It then posts showToast to the
 * context's main looper, where a long, top-centered Toast displays the view. Both methods catch
 * every exception and log it at level w, so callers never see a failure.
 */
package io.privonor.core.net

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import io.privonor.sdk.R
import java.util.Locale

internal object ToastHelper {

    @JvmStatic
    fun showRewardToast(context: Context, data: ThrottleState) {
        try {
            // The partner icon is looked up by data.prefix and the publisher icon by the host
            // app's own package name.
            val playerIcon = PartnerIconUtils.loadPartnerIcon(context, data.prefix)
            val publisherIcon = PartnerIconUtils.loadPartnerIcon(context, context.packageName)
            // If either icon fails to load, no toast is shown and nothing is logged.
            if (playerIcon == null || publisherIcon == null) return
            val view =
                LayoutInflater.from(context).inflate(R.layout.privonor_sdk_reward_toast, null)
            try {
                // A tint failure is logged on its own, so the toast still shows with an unchanged
                // background.
                view.background.setColorFilter(
                    Color.parseColor("#FFFFFF"),
                    PorterDuff.Mode.SRC_ATOP
                )
            } catch (e: Exception) {
                log(
                    "w",
                    "Toaster",
                    "Could not parse color #" +
                            "FFFFFF",
                    e
                )
            }
            val publisherView = view.findViewById<ImageView>(R.id.publisher_icon_view)
            val drawable = RoundedBitmapDrawableFactory.create(
                context.resources,
                publisherIcon
            )
            // Each bitmap gets its own circular RoundedBitmapDrawable before it is set on its
            // ImageView.
            drawable.isCircular = true
            publisherView.setImageDrawable(drawable)
            val partnerView = view.findViewById<ImageView>(R.id.partner_icon_view)
            val partnerDrawable = RoundedBitmapDrawableFactory.create(
                context.resources,
                playerIcon
            )
            partnerDrawable.isCircular = true
            partnerView.setImageDrawable(partnerDrawable)
            val amountView = view.findViewById<TextView>(R.id.reward_amount_view)
            // The amount comes from data.name with a plus prefix; for example, name 50 shows +50.
            // The currency text is data.key.
            amountView.text = String.format(Locale.getDefault(), "+%s", data.name)
            val currencyView = view.findViewById<TextView>(R.id.currency_view)
            currencyView.text = data.key
            // Showing is posted to the main looper, so the toast is created there whatever thread
            // built the view.
            Handler(context.mainLooper).post { showToast(context, view) }
        } catch (e: Exception) {
            log("w", "Pokemon", null, e)
        }
    }

    @JvmStatic
    fun showToast(context: Context, data: View?) {
        try {
            val toast = Toast(context.applicationContext)
            toast.view = data
            toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
            toast.duration = Toast.LENGTH_LONG
            toast.show()
        } catch (e: Exception) {
            log("w", "Pokemon", null, e)
        }
    }
}

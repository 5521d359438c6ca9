/*
 * Shows a modal Lottie progress animation with an optional status line, and can close itself after
 * a set number of seconds. The layout views are looked up in setupDialog, so show() and
 * setStatusText() need it to have run first; their exceptions are caught and dropped. show()
 * starts the animation and, when a positive time is set, posts a delayed dismissIfShowing on the
 * main looper. dismiss() removes any pending post and stops the animation.
 */
package com.tormelin.component.widgets.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.tormelin.component.widgets.R

class SimpleProgressDialog(context: Context) : BaseDialog(context) {

    private lateinit var statusView: TextView
    private lateinit var animationView: LottieAnimationView

    private var handler: Handler? = null

    /**
     * Time in seconds; any value of zero or less turns automatic closing off.
     */
    private var maxShowTime = -1L

    override fun getContentViewResId(): Int {
        return R.layout.cdc_widget_simple_progress_dialog
    }

    override fun setupDialog(contentView: View) {
        super.setupDialog(contentView)

        this.animationView = contentView.requireViewById(R.id.animView)
        this.statusView = contentView.requireViewById(R.id.statusView)

        statusView.visibility = View.GONE

        setCancelable(true)
    }

    /**
     * Only affects later calls to show(); the value is multiplied by 1000 when posted, so 5
     * becomes a 5000 ms delay.
     */
    fun setMaxShowTime(seconds: Long) {
        maxShowTime = seconds
    }

    fun show(text: String) {
        show()

        setStatusText(text)
    }

    fun setStatusText(text: String) {
        try {
            statusView.text = text

            // Blank text such as "   " hides the line entirely instead of leaving an empty gap.
            if (text.isBlank()) {
                statusView.visibility = View.GONE
            } else {
                statusView.visibility = View.VISIBLE
            }
        } catch (e: Exception) { }
    }

    override fun show() {
        super.show()

        try {
            animationView.playAnimation()

            if (maxShowTime > 0) {
                // Close the dialog automatically once the maximum show time has passed
                handler = Handler(Looper.getMainLooper())
                handler?.postDelayed({ dismissIfShowing(this) }, maxShowTime * 1000)
            }
        } catch (e: Exception) { }
    }

    override fun dismiss() {
        super.dismiss()

        try {
            // Clearing the pending post stops the delayed dismissal from running after the dialog
            // was already closed by hand.
            handler?.removeCallbacksAndMessages(null)
            handler = null

            animationView.cancelAnimation()
        } catch (e: Exception) { }
    }

    companion object {

        @JvmStatic
        fun dismissIfShowing(dialog: SimpleProgressDialog) {
            try {
                // Checking isShowing first keeps a timer that fires late from dismissing a dialog
                // that is already closed.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (ex: Exception) {

            }
        }
    }
}

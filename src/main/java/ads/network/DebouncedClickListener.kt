/*
 * Drops taps arriving under 300 ms after the last accepted one; each tap, dropped or not, is still
 * reported to the analytics helper.
 */
package ads.network

import android.os.SystemClock
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

private const val MIN_CLICK_INTERVAL = 300L

class DebouncedClickListener(val action: (View) -> Unit) : View.OnClickListener {
    /**
     * Starts one interval back so the very first tap always passes.
     */
    var lastClickTime: Long = -MIN_CLICK_INTERVAL

    override fun onClick(view: View) {
        val time = SystemClock.uptimeMillis()
        if (time - lastClickTime < MIN_CLICK_INTERVAL) {
            // Too fast
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }

        lastClickTime = time
        action(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}

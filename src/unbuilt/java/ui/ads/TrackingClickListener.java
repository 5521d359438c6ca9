/*
 * A click listener that passes each clicked view to SensorsDataAutoTrackHelper.trackViewOnClick.
 * Both switch branches read the same static field, call getClass on the host, which throws if it
 * is null, and make the same tracking call, so mode does not change the result.
 */
package ui.ads;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.bidmachine.rendering.internal.view.d_2;

public final class TrackingClickListener implements View.OnClickListener {
    public final int mode;
    public final d_2 host;

    public TrackingClickListener(d_2 loaderView, int n) {
        this.mode = n;
        this.host = loaderView;
    }

    @Override
    public final void onClick(View view) {
        d_2 loaderView = this.host;
        switch (this.mode) {
            default: {
                int n = d_2.Wwwwwwwwww;
                loaderView.getClass();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            }
            case 0: {
                int n = d_2.Wwwwwwwwww;
                loaderView.getClass();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }
    }
}

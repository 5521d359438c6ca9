/*
 * Wraps platform calls: two stamp a PlaybackMetrics.Builder with a fixed player version string and
 * return the same builder for chaining, and one hands a SurfaceControl transaction to the attached
 * surface.
 */
package com.google.android.gms.internal.ads;

import android.media.metrics.PlaybackMetrics;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public abstract class PlaybackMetricsHelper {
    public static PlaybackMetrics.Builder setPlayerVersionLegacy(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.7.1");
    }

    public static void applySurfaceTransaction(AttachedSurfaceControl listener, SurfaceControl.Transaction transaction) {
        // applyTransactionOnDraw holds the transaction until the next frame is drawn.
        listener.applyTransactionOnDraw(transaction);
    }

    public static PlaybackMetrics.Builder setPlayerVersionCurrent(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.10.0-rc02");
    }
}

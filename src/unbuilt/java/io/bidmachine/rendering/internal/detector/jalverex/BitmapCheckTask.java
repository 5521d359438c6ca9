/*
 * Runs one detector pass over a bitmap and reports the outcome through a two-argument callback,
 * always passing itself as the first argument. The second argument is a TimedFlag holding the
 * verdict, the detector's algorithm ordinal and the elapsed milliseconds, or null when detection
 * throws.
 */
package io.bidmachine.rendering.internal.detector.jalverex;

import android.graphics.Bitmap;

import app.jalverex.JalveRexDetector;
import app.dispatch3.ScheduledDispatcher;
import io.bidmachine.rendering.model.TimedFlag;

import kotlin.jvm.functions.Function2;

public final class BitmapCheckTask extends ScheduledDispatcher {
    public final JalveRexDetector analyzer;
    public final Bitmap bitmap;
    public final Function2 callback;

    public BitmapCheckTask(JalveRexDetector analyzer,
                           Bitmap bitmap,
                           Function2 callback) {
        this.analyzer = analyzer;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        // Taken before detection, so the reported duration covers the detect call.
        long startTime = System.currentTimeMillis();
        Bitmap bitmap = this.bitmap;
        JalveRexDetector detector = this.analyzer;
        // Stays null when detect throws, which selects the null branch below.
        Boolean blackScreen = null;
        try {
            blackScreen = detector.detect(bitmap);
        } catch (Throwable e) {
            // A failed analysis is reported as no result.
        }

        Function2 callback = this.callback;
        if (blackScreen != null) {
            // Duration is measured here, after detection: a start of 1000 and a finish of 1042
            // give 42 ms.
            callback.invoke(this, new TimedFlag(blackScreen, detector.algorithmOrdinal,
                    System.currentTimeMillis() - startTime));
        } else {
            callback.invoke(this, null);
        }
    }
}

/*
 * One click listener class whose behaviour is chosen by the kind fixed at construction, with each
 * kind invoking the stored callback. Kind 0 tolerates a null callback and also reports the click
 * to SensorsDataAutoTrackHelper. Kind 1, kind 2 and any other value invoke the callback directly.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.bidmachine.rendering.internal.view.privacy.c_2;

import kotlin.jvm.functions.Function0;

public final class VideoClickListener implements View.OnClickListener {
    // Selects which click behaviour this shared listener performs.
    public final int kind;
    public final Function0 callback;

    public VideoClickListener(Function0 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Function0 callback = this.callback;
        switch (kind) {
            case 0: {
                int stable = NativeAdLayout.stabilityVersion;
                // Only this branch checks for null; the other branches dereference callback
                // unconditionally and throw if it is null.
                if (callback != null) {
                    callback.invoke();
                }
                // Tracking runs after the callback, so it is skipped if the callback throws.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
                callback.invoke();
                return;
            }
            case 2: {
                int stable = c_2.Wwwwwwww;
                callback.invoke();
                return;
            }
            default: {
                int stable = c_2.Wwwwwwww;
                callback.invoke();
                return;
            }
        }
    }
}

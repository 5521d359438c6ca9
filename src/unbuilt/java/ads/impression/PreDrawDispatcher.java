/*
 * Routes a view tree pre-draw callback to one of four targets, chosen by the type number fixed at
 * construction. The target must be of the class its case casts to, or the cast fails when a frame
 * is about to draw.
 */
package ads.impression;

import android.view.ViewTreeObserver;

import com.vungle.ads.internal.ImpressionTracker;
import com.yandex.div.core.view.OnPreDrawListeners;

import kotlin.jvm.functions.Function0;

import yads.hw2;

/**
 * Pre-draw listener that forwards the callback to a target chosen by its type.
 */
public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {
    public final int type;
    public final Object target;

    public PreDrawDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        switch (this.type) {
            // Posts at most one delayed check at a time: while scheduled is true, further frames
            // do nothing, and returning true lets the frame draw.
            case 0: {
                PreDrawImpressionTracker instance = (PreDrawImpressionTracker) this.target;
                if (!instance.scheduled) {
                    instance.scheduled = true;
                    instance.handler.postDelayed(instance.visibilityChecker, 100);
                }
                return true;
            }
            case 1: {
                return ImpressionTracker.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ImpressionTracker) this.target);
            }
            case 2: {
                return OnPreDrawListeners.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Function0) this.target);
            }
            default: {
                return hw2.a((hw2) this.target);
            }
        }
    }
}

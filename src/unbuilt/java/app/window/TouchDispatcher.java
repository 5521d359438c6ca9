/*
 * Forwards touch events to one of four static handlers on InMobiAdActivity, chosen by a kind fixed
 * at construction, passing the activity, view and event unchanged and returning the handler's
 * result as whether the touch was consumed.
 */
package app.window;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class TouchDispatcher implements View.OnTouchListener {

    /**
     * 0, 1 and 2 select a, b and c; every other value selects d.
     */
    public final int kind;

    public final InMobiAdActivity activity;

    public TouchDispatcher(InMobiAdActivity inMobiAdActivity, int kind) {
        this.kind = kind;
        this.activity = inMobiAdActivity;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int currentKind = this.kind;
        InMobiAdActivity inMobiAdActivity = this.activity;
        switch (currentKind) {
            case 0:
                return InMobiAdActivity.a(inMobiAdActivity, view, motionEvent);
            case 1:
                return InMobiAdActivity.b(inMobiAdActivity, view, motionEvent);
            case 2:
                return InMobiAdActivity.c(inMobiAdActivity, view, motionEvent);
            default:
                return InMobiAdActivity.d(inMobiAdActivity, view, motionEvent);
        }
    }
}

/*
 * A touch listener with no stored target: kind picks one of four static touch handlers, or the
 * built-in focus behaviour below.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.a2_2;
import com.applovin.impl.adview.b_2;
import com.inmobi.media.Qh;
import com.inmobi.media.yc;

public final class ViewTouchListener implements View.OnTouchListener {

    public final int kind;

    public ViewTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Kinds 0 to 3 return whatever their handler returns, so whether the touch is consumed is
        // up to each handler.
        switch (kind) {
            case 0:
                return Qh.a(view, event);
            case 1:
                return yc.a(view, event);
            case 2:
                return a2_2.Wwwwwwwwwwwwwwww(view, event);
            case 3:
                return b_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(view, event);
            default:
                // For kind 4 and up or negative kinds, the view takes focus if it lacks it.
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                if (!view.hasFocus()) {
                    view.requestFocus();
                }

                return false;
        }
    }

}

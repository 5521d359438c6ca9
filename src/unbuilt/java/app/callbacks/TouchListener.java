/*
 * A touch listener that sends each view and event to one of four static S5 methods on a stored
 * holder and returns that method's consumed flag.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.S5;

public final class TouchListener implements View.OnTouchListener {

    public final int kind;
    public final S5 holder;

    public TouchListener(S5 holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Kinds 0 to 2 call a, b and c. Every other value calls d.
        switch (kind) {
            case 0:
                return S5.a(holder, view, event);
            case 1:
                return S5.b(holder, view, event);
            case 2:
                return S5.c(holder, view, event);
            default:
                return S5.d(holder, view, event);
        }
    }

}

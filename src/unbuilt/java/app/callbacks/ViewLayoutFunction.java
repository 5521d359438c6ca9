/*
 * Turns a stored view into a one-argument Kotlin function whose argument type depends on mode: an
 * oi for the two Ln modes and a Context for the wrapping mode.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.inmobi.media.Ln;
import com.inmobi.media.oi;

import kotlin.jvm.functions.Function1;

/**
 * Layout function for a view.
 * modes: 0 → Ln.a, 1 → Ln.b, otherwise → wrap the view in a FrameLayout container that it fills.
 */
public final class ViewLayoutFunction implements Function1 {
    public final View view;
    public final int mode;

    public ViewLayoutFunction(View view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object arg) {
        switch (mode) {
            case 0:
                return Ln.a(view, (oi) arg);
            case 1:
                return Ln.b(view, (oi) arg);
            default:
                // Each call in this mode builds a new FrameLayout from the given context.
                Context context = (Context) arg;
                ViewGroup container = new FrameLayout(context);
                // The value -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height.
                // addView throws an IllegalStateException if the view already has a parent, so
                // invoking the wrapping mode twice on one view fails.
                container.addView(view, new ViewGroup.LayoutParams(-1, -1));
                return container;
        }
    }
}

/*
 * Serves as a ViewTreeObserver global-layout listener for two separate callers, holding three
 * untyped references whose meaning depends on kind. On each layout pass, kind 0 casts them to gi,
 * byte[] and WatermarkData for gi.a, and any other kind casts them to e1_2, View and FrameLayout
 * for the e1_2 method.
 */
package app.callbacks;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.applovin.impl.e1_2;
import com.inmobi.ads.WatermarkData;
import com.inmobi.media.gi;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final Object layout;
    public final Object view;
    public final Object extra;

    public LayoutListener(Object layout, int kind, Object view, Object extra) {
        this.kind = kind;
        this.layout = layout;
        this.view = view;
        this.extra = extra;
    }

    /**
     * The listener fires on every global layout until it is removed from its ViewTreeObserver, so
     * the chosen target is called each time.
     */
    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
                // Casts are unchecked; if kind is 0 and view is not a byte array, a
                // ClassCastException is thrown from the layout callback.
                gi.a((gi) layout, (byte[]) view, (WatermarkData) extra);
                return;
            default:
                e1_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((e1_2) layout, (View) view, (FrameLayout) extra);
                return;
        }
    }
}

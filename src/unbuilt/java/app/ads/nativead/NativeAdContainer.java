/*
 * Wraps a frame layout and sets adChoice to a$a.a.
 */
package app.ads.nativead;

import android.view.View;
import android.widget.FrameLayout;

import com.opera.ads.nativead.a$a;

public final class NativeAdContainer {

    public final FrameLayout layout;
    public final a$a adChoice;

    /**
     * Generated once when the class loads, so every container shares the same id.
     */
    public static final int viewId = View.generateViewId();

    public NativeAdContainer(FrameLayout layout) {
        this.layout = layout;
        this.adChoice = a$a.a;
    }
}

/*
 * Static accessors for an inspector's view root that always yield null. The first two public
 * methods delegate to the last two, which return null without reading the inspector, so every path
 * returns null.
 */
package androidx.compose.ui.platform;

import android.view.View;

public abstract class Wwwwwwwwwwwwww_2 {
    public static View Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ViewRootForInspector inspector) {
        return Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(inspector);
    }

    public static AbstractComposeView Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ViewRootForInspector inspector) {
        return Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(inspector);
    }

    public static View Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ViewRootForInspector inspector) {
        return null;
    }

    public static AbstractComposeView Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ViewRootForInspector inspector) {
        return null;
    }
}

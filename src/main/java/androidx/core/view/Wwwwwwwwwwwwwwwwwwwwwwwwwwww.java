/*
 * Two static methods take a menu provider and a menu, and their bodies perform no action.
 */
package androidx.core.view;

import android.view.Menu;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwww {
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(MenuProvider provider, Menu menu) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(MenuProvider provider, Menu menu) {
    }
}

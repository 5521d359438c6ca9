/*
 * Four static methods take a back-stack listener together with either a fragment and a flag, a
 * back event, or nothing else. Their bodies perform no action, so calling them leaves the listener
 * untouched.
 */
package androidx.fragment.app;

import androidx.activity.BackEventCompat;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean flag) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(FragmentManager.OnBackStackChangedListener listener, BackEventCompat backEvent) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(FragmentManager.OnBackStackChangedListener listener, Fragment fragment, boolean flag) {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(FragmentManager.OnBackStackChangedListener listener) {
    }
}

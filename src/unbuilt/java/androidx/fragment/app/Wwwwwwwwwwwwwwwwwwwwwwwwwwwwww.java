/*
 * Saved-state provider whose host object is stored untyped; saveState() casts it by the selector
 * and returns the Bundle produced by the matching class's static save method.
 */
package androidx.fragment.app;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements SavedStateRegistry.SavedStateProvider {
    // 0: host is a FragmentActivity, otherwise a FragmentManager
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object obj, int i) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = i;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = obj;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        // The host's real type must agree with the selector: a FragmentManager stored with
        // selector 0, or a FragmentActivity with any other value, fails the cast with
        // ClassCastException.
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                FragmentActivity fragmentActivity = (FragmentActivity) this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                return FragmentActivity.Wwwwwwwwwwwwwwwwwwwwwwwwww(fragmentActivity);
            default:
                FragmentManager fragmentManager = (FragmentManager) this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                return FragmentManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(fragmentManager);
        }
    }
}

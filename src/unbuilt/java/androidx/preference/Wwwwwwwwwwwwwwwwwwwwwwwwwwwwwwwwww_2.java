/*
 * Listens to a FragmentManager back stack on behalf of a preference header screen. The four start,
 * progress, commit and cancel callbacks hand this listener and their arguments to static methods
 * of Wwwwwwwwwwwwwwwwwwwwwwwww. A completed change goes instead to a static method on
 * PreferenceHeaderFragmentCompat, together with the stored header fragment.
 */
package androidx.preference;

import androidx.activity.BackEventCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Wwwwwwwwwwwwwwwwwwwwwwwww;

// Back-stack listener; forwards the optional callbacks to a helper and reports changes to the header fragment.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements FragmentManager.OnBackStackChangedListener {
    /**
     * Set once in the constructor, so every onBackStackChanged call targets the same header
     * fragment.
     */
    public final PreferenceHeaderFragmentCompat headerFragment;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(PreferenceHeaderFragmentCompat headerFragment) {
        this.headerFragment = headerFragment;
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChangeCancelled() {
        Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this);
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChangeCommitted(Fragment fragment, boolean z) {
        Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, fragment, z);
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChangeProgressed(BackEventCompat backEventCompat) {
        Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, backEventCompat);
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChangeStarted(Fragment fragment, boolean z) {
        Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, fragment, z);
    }

    @Override // androidx.fragment.app.FragmentManager.OnBackStackChangedListener
    public final void onBackStackChanged() {
        // This is the only callback that uses the header fragment; the other four pass this
        // listener itself.
        PreferenceHeaderFragmentCompat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.headerFragment);
    }
}

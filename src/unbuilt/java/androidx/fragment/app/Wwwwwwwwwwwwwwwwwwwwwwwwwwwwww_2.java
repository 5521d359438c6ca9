/*
 * Saved state provider whose saveState returns the Bundle built by a static method of either
 * FragmentActivity or FragmentManager, applied to the object it holds.
 */
package androidx.fragment.app;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements SavedStateRegistry.SavedStateProvider {
  public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
  /**
   * Typed as Object so one class can serve both owners; its runtime type must match the kind.
   */
  public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object target, int kind) {
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = kind;
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = target;
  }

  @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
  public final Bundle saveState() {
    // Kind 0 casts the target to FragmentActivity and any other kind casts it to FragmentManager;
    // a mismatch throws ClassCastException only when state is saved.
    switch (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
      case 0:
        return FragmentActivity.Wwwwwwwwwwwwwwwwwwwwwwwwww(
            (FragmentActivity) this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
      default:
        return FragmentManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            (FragmentManager) this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
    }
  }
}

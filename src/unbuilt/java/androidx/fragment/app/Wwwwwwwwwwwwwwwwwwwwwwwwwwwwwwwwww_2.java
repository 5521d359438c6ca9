/*
 * Runnable that stores three untyped arguments and, when run, casts them to the parameter types of
 * one of three static methods chosen by the kind. The casts are checked only at run time, so a
 * wrong pairing fails inside run, not at construction.
 */
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
  public final int Wwwwwwwwwwww;
  public final Object Wwwwwwwwwww;
  public final Object Wwwwwwwwww;
  public final Object Wwwwwwwww;

  /**
   * Unlike the sibling classes, the kind is the second parameter, after the first argument.
   */
  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
      Object firstArg, int kind, Object secondArg, Object thirdArg) {
    this.Wwwwwwwwwwww = kind;
    this.Wwwwwwwwwww = firstArg;
    this.Wwwwwwwwww = secondArg;
    this.Wwwwwwwww = thirdArg;
  }

  @Override // java.lang.Runnable
  public final void run() {
    switch (Wwwwwwwwwwww) {
      // Kind 0 expects a ViewGroup, a View and an AnimationEffect, in that order.
      case 0:
        DefaultSpecialEffectsController$AnimationEffect$onCommit$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                (ViewGroup) this.Wwwwwwwwwww,
                (View) this.Wwwwwwwwww,
                (DefaultSpecialEffectsController.AnimationEffect) this.Wwwwwwwww);

        break;
      case 1:
        // Kind 1 expects two operations followed by a transition effect.
        DefaultSpecialEffectsController.TransitionEffect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                (SpecialEffectsController.Operation) this.Wwwwwwwwwww,
                (SpecialEffectsController.Operation) this.Wwwwwwwwww,
                (DefaultSpecialEffectsController.TransitionEffect) this.Wwwwwwwww);
        break;
      default:
        // Any other kind casts the first argument to FragmentTransitionImpl, then passes it with a
        // View and a Rect.
        Object localView = this.Wwwwwwwwwww;
        FragmentTransitionImpl transitionImpl = (FragmentTransitionImpl) localView;
        DefaultSpecialEffectsController.TransitionEffect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            transitionImpl,
            (View) this.Wwwwwwwwww,
            (Rect) this.Wwwwwwwww);
        break;
    }
  }
}

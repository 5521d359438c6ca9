/*
 * Runnable that stores two untyped arguments and, when run, casts them to the parameter types of
 * one of two static methods and calls it.
 */
package androidx.fragment.app;

import android.view.ViewGroup;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
  public final int Wwwwwwwwwwww;
  public final Object Wwwwwwwwwww;
  public final Object Wwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
      int kind, Object firstArg, Object secondArg) {
    this.Wwwwwwwwwwww = kind;
    this.Wwwwwwwwwww = firstArg;
    this.Wwwwwwwwww = secondArg;
  }

  @Override // java.lang.Runnable
  public final void run() {
    // Kind 0 treats the arguments as a transition effect and a ViewGroup; any other kind treats
    // them as a DefaultSpecialEffectsController and an Operation, in the order they were passed.
    switch (Wwwwwwwwwwww) {
      case 0:
        DefaultSpecialEffectsController$TransitionEffect$onStart$4$2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                ((DefaultSpecialEffectsController.TransitionEffect) this.Wwwwwwwwwww),
                (ViewGroup) this.Wwwwwwwwww);
        break;
      default:
        DefaultSpecialEffectsController.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                (DefaultSpecialEffectsController) this.Wwwwwwwwwww,
                (SpecialEffectsController.Operation) this.Wwwwwwwwww);
        break;
    }
  }
}

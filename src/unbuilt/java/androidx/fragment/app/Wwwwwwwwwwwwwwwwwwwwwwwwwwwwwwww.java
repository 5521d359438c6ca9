/*
 * Runnable that holds an operation and a transition effect and passes both to one of two static
 * TransitionEffect methods when run.
 */
package androidx.fragment.app;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
  public final int Wwwwwwwwwwww;
  public final SpecialEffectsController.Operation Wwwwwwwwwww;
  public final DefaultSpecialEffectsController.TransitionEffect Wwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
      SpecialEffectsController.Operation operation,
      DefaultSpecialEffectsController.TransitionEffect effect,
      int kind) {
    this.Wwwwwwwwwwww = kind;
    this.Wwwwwwwwwww = operation;
    this.Wwwwwwwwww = effect;
  }

  @Override // java.lang.Runnable
  public final void run() {
    // Kind 0 calls the first method and every other value the second; both receive the operation
    // first and the effect second.
    switch (Wwwwwwwwwwww) {
      case 0:
        DefaultSpecialEffectsController.TransitionEffect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                Wwwwwwwwwww, Wwwwwwwwww);
        break;
      default:
        DefaultSpecialEffectsController.TransitionEffect.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                Wwwwwwwwwww, Wwwwwwwwww);
        break;
    }
  }
}

/*
 * Runnable that holds a special effects controller and one of its operations, and passes both to
 * one of two static SpecialEffectsController methods when run.
 */
package androidx.fragment.app;

public final class Wwwwwwwwwwwwwwwwwwwwwwwww implements Runnable {
  public final int Wwwwwwwwwwww;
  public final SpecialEffectsController Wwwwwwwwwww;
  public final SpecialEffectsController.FragmentStateManagerOperation Wwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwww(
      SpecialEffectsController controller,
      SpecialEffectsController.FragmentStateManagerOperation operation,
      int kind) {
    this.Wwwwwwwwwwww = kind;
    this.Wwwwwwwwwww = controller;
    this.Wwwwwwwwww = operation;
  }

  @Override // java.lang.Runnable
  public final void run() {
    // Kind 0 picks the first method; every other value picks the second, so the int need not be
    // exactly 0 or 1.
    switch (Wwwwwwwwwwww) {
      case 0:
        SpecialEffectsController.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, Wwwwwwwwww);
        break;
      default:
        SpecialEffectsController.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, Wwwwwwwwww);
        break;
    }
  }
}

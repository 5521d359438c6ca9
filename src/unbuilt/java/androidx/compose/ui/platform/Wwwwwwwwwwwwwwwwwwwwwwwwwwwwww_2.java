/*
 * A Runnable that carries one object and a selector int. Its run method casts the object to the
 * type the selector picks and passes it to one static method.
 */
package androidx.compose.ui.platform;

import kotlin.jvm.functions.Function0;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Runnable {
   /**
    * Selects the branch in run: 0 and 1 pick the first two cases, and any other value falls
    * through to the third.
    */
   public final int Wwwwwwwwwwwww;
   /**
    * Must match the type the selector expects, or run fails with ClassCastException.
    */
   public final Object Wwwwwwwwwwww;

   public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object obj, int i) {
      this.Wwwwwwwwwwwww = i;
      this.Wwwwwwwwwwww = obj;
   }

   @Override
   public final void run() {
      switch (this.Wwwwwwwwwwwww) {
         case 0:
            AndroidComposeView$snapshotObserver$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Function0)this.Wwwwwwwwwwww);
            break;
         case 1:
            AndroidComposeView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AndroidComposeView)this.Wwwwwwwwwwww);
            break;
         default:
            AndroidComposeViewAccessibilityDelegateCompat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((AndroidComposeViewAccessibilityDelegateCompat)this.Wwwwwwwwwwww);
      }

   }
}

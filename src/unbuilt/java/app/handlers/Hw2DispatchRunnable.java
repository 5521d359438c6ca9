/*
 * Runnable that hands its hw2 source to fw2.a when mode is 0, and to the static hw2.b for any
 * other mode.
 */
package app.handlers;

import yads.fw2;
import yads.hw2;

public final class Hw2DispatchRunnable
implements Runnable {
   public final int mode;
   public final hw2 source;

   public Hw2DispatchRunnable(hw2 source, int mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0: {
            fw2.a(this.source);
            break;
         }
         default: {
            hw2.b(this.source);
         }
      }
   }
}

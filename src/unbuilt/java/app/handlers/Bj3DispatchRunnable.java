/*
 * Runnable that forwards one stored argument to one stored target: mode 0 calls
 * target.c(argument), and every other mode calls target.d(argument).
 */
package app.handlers;

import yads.bj3;
import yads.cb0;

public final class Bj3DispatchRunnable
implements Runnable {
   public final int mode;
   public final bj3 target;
   public final cb0 argument;

   public Bj3DispatchRunnable(bj3 target, cb0 argument, int mode) {
      this.mode = mode;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      // Mode is fixed at construction, so every run of one instance takes the same branch.
      switch (this.mode) {
         case 0: {
            this.target.c(this.argument);
            break;
         }
         default: {
            this.target.d(this.argument);
         }
      }
   }
}

/*
 * Runnable that passes one el instance to one of four static el methods chosen by mode: 0 runs b,
 * 1 runs a, 2 runs c, and every other value runs d.
 */
package app.handlers;

import yads.el;

public final class ElDispatchRunnable
implements Runnable {
   public final int mode;
   public final el source;

   public ElDispatchRunnable(el source, int mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0: {
            el.b(this.source);
            break;
         }
         case 1: {
            el.a(this.source);
            break;
         }
         case 2: {
            el.c(this.source);
            break;
         }
         default: {
            el.d(this.source);
         }
      }
   }
}

/*
 * Runnable that passes its k02 source to a static k02 method chosen by mode: 0 runs b, 1 runs a,
 * and any other value runs c.
 */
package app.handlers;

import yads.k02;

public final class K02DispatchRunnable
implements Runnable {
   public final int mode;
   public final k02 source;

   public K02DispatchRunnable(k02 source, int mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0: {
            k02.b(this.source);
            break;
         }
         case 1: {
            k02.a(this.source);
            break;
         }
         default: {
            k02.c(this.source);
         }
      }
   }
}

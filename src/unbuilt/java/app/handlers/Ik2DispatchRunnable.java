/*
 * Runnable that calls one no-argument method on its ik2 source, chosen by mode: 0 calls g, 1 calls
 * e, and any other value calls f.
 */
package app.handlers;

import yads.ik2;

public final class Ik2DispatchRunnable
implements Runnable {
   public final int mode;
   public final ik2 source;

   public Ik2DispatchRunnable(ik2 source, int mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0: {
            this.source.g();
            break;
         }
         case 1: {
            this.source.e();
            break;
         }
         default: {
            this.source.f();
         }
      }
   }
}

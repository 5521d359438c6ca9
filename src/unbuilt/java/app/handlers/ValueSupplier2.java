/*
 * Supplier that derives its value from the stored source by mode: 0 calls c on it as fo0, 1 passes
 * it as a Class to he0.a, 2 passes it as de0 to pn0.a, and any other mode passes it as ve0 to
 * pn0.b.
 */
package app.handlers;

import yads.de0;
import yads.fo0;
import yads.he0;
import yads.i53;
import yads.pn0;
import yads.ve0;

public final class ValueSupplier2
implements i53 {
   public final int mode;
   public final Object source;

   public ValueSupplier2(Object source, int mode) {
      this.mode = mode;
      this.source = source;
   }

   @Override
   public final Object get() {
      switch (this.mode) {
         case 0: {
            return ((fo0)this.source).c();
         }
         case 1: {
            return he0.a((Class)this.source);
         }
         case 2: {
            return pn0.a((de0)this.source);
         }
      }
      return pn0.b((ve0)this.source);
   }
}

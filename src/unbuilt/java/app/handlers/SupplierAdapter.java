/*
 * Supplier whose get picks a lookup by mode: for modes 0, 1 and 2 the source is a Class, passed
 * with the provider to he0.c, he0.b or he0.a. Any other mode treats the source as an he0 instance
 * and calls its a(provider).
 */
package app.handlers;

import yads.he0;
import yads.i53;
import yads.p30;

public final class SupplierAdapter
implements i53 {
   public final int mode;
   public final Object source;
   public final p30 provider;

   public SupplierAdapter(Object source, p30 provider, int mode) {
      this.mode = mode;
      this.source = source;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      switch (this.mode) {
         case 0: {
            return he0.c((Class)this.source, this.provider);
         }
         case 1: {
            return he0.b((Class)this.source, this.provider);
         }
         case 2: {
            return he0.a((Class)this.source, this.provider);
         }
      }
      // A source whose type does not match the selected branch throws ClassCastException here or
      // in the cases above.
      return ((he0)this.source).a(this.provider);
   }
}

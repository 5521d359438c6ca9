/*
 * Click listener that passes its owner, its argument and the clicked view to a static bs1 method:
 * bs1.a when mode is 0, bs1.b otherwise.
 */
package app.handlers;

import android.view.View;

import yads.bs1;
import yads.la0;

public final class ClickDispatcher2
implements View.OnClickListener {
   public final int mode;
   public final bs1 owner;
   public final la0 argument;

   public ClickDispatcher2(bs1 owner, la0 argument, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.argument = argument;
   }

   @Override
   public final void onClick(View v) {
      // Any nonzero mode, negative values included, takes the default branch.
      switch (this.mode) {
         case 0: {
            bs1.a(this.owner, this.argument, v);
            break;
         }
         default: {
            bs1.b(this.owner, this.argument, v);
         }
      }
   }
}

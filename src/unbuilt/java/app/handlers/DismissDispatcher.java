/*
 * Dialog dismiss listener that passes its owner and the dismissed dialog to gi0.a when mode is 0,
 * and to yb.a for any other mode.
 */
package app.handlers;

import android.content.DialogInterface;

import yads.gi0;
import yads.yb;
import yads.zb;

public final class DismissDispatcher
implements DialogInterface.OnDismissListener {
   public final int mode;
   public final zb owner;

   public DismissDispatcher(zb owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      // The branch depends only on the mode given at construction, not on the dialog.
      switch (this.mode) {
         case 0: {
            gi0.a(this.owner, dialog);
            break;
         }
         default: {
            yb.a(this.owner, dialog);
         }
      }
   }
}

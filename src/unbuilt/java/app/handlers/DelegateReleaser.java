/*
 * Implements dt by handing the wrapped e31 delegate to e80.a each time release is called.
 */
package app.handlers;

import yads.dt;
import yads.e31;
import yads.e80;

public final class DelegateReleaser
implements dt {
   public final e31 delegate;

   public DelegateReleaser(e31 delegate) {
      this.delegate = delegate;
   }

   public final void release() {
      e80.a(this.delegate);
   }
}

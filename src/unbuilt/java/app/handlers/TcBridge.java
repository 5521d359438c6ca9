/*
 * Implements b92 by passing an index unchanged to the b method of the wrapped tc0.
 */
package app.handlers;

import yads.b92;
import yads.tc0;

public final class TcBridge implements b92 {
    public final tc0 target;

    public TcBridge(tc0 target) {
        this.target = target;
    }

    public final void forwardIndex(int index) {
        this.target.b(index);
    }
}

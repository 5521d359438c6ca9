/*
 * A Kotlin Function0 that returns Xn.a or Xn.b applied to the stored holder.
 */
package app.callbacks;

import com.inmobi.media.Xn;

import kotlin.jvm.functions.Function0;

public final class XnInvoker implements Function0 {

    public final int kind;
    public final Xn holder;

    public XnInvoker(Xn holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 calls a; any other value, negatives included, calls b.
        switch (kind) {
            case 0:
                return Xn.a(holder);
            default:
                return Xn.b(holder);
        }
    }

}

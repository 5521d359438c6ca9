/*
 * Exposes two overloads of mh.a as one Kotlin Function1, with kind deciding which argument type
 * the input is cast to.
 */
package app.callbacks;

import com.inmobi.media.Zg;
import com.inmobi.media.hh;
import com.inmobi.media.mh;

import kotlin.jvm.functions.Function1;

public final class FilterFunction implements Function1<Object, Object> {
    public final int kind;

    public final mh owner;

    public FilterFunction(mh owner, int kind) {
        this.kind = kind;

        this.owner = owner;
    }

    /**
     * The input is cast without a check, so kind 0 needs an hh and every other kind a Zg; a
     * mismatched object throws ClassCastException.
     */
    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                return mh.a(owner, (hh) input);
            default:
                return mh.a(owner, (Zg) input);
        }
    }
}

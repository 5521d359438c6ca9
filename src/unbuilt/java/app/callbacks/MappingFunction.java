/*
 * Turns an l1_2 instance into a Kotlin Function1 whose input type and target depend on kind: kinds
 * 0 and 1 expect a W_2 and call h1_2.a or j1_2.a, and all others expect a c6.
 */
package app.callbacks;

import com.inmobi.media.W_2;
import com.inmobi.media.c6;
import com.inmobi.media.h1_2;
import com.inmobi.media.j1_2;
import com.inmobi.media.l1_2;

import kotlin.jvm.functions.Function1;

public final class MappingFunction implements Function1<Object, Object> {
    public final int kind;

    public final l1_2 owner;

    public MappingFunction(l1_2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                return h1_2.a(owner, (W_2) input);
            case 1:
                return j1_2.a(owner, (W_2) input);
        }
        // Reached by every kind other than 0 and 1, since those cases return; kind 2, for example,
        // casts the input to c6 and calls l1_2.a.
        return l1_2.a(owner, (c6) input);
    }
}

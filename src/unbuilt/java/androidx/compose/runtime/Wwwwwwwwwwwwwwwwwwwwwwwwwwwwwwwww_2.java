/*
 * Defers one of three no-argument calls on a captured object, chosen by a tag. Tags 0 and 1 call
 * two ComposerImpl helpers, and any other tag calls a Recomposer helper.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function0 {
    public final int Wwwwwwwwwwww;
    /**
     * Must be a ComposerImpl for tags 0 and 1 and a Recomposer otherwise, or invoke throws
     * ClassCastException.
     */
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object obj, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwwww = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return ComposerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ComposerImpl) this.Wwwwwwwwwww);
            case 1:
                return ComposerImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ComposerImpl) this.Wwwwwwwwwww);
            default:
                return Recomposer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Recomposer) this.Wwwwwwwwwww);
        }
    }
}

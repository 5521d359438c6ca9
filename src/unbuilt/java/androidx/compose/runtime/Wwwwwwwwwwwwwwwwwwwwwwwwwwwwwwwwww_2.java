/*
 * Holds only a tag and no captured state. On invoke, tag 0 returns the result of a
 * MonotonicFrameClock helper, and any other tag returns the result of a
 * ComputedProvidableCompositionLocal helper.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function0;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function0 {
    public final int Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int i) {
        this.Wwwwwwwwwwww = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return ActualAndroid_androidKt__MonotonicFrameClock_androidKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
            default:
                return ComputedProvidableCompositionLocal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
        }
    }
}

/*
 * Two composable callbacks share this class, picked by a tag. Tag 0 passes a captured function and
 * int to an EffectsKt helper, and any other tag runs ActivityLifecycleObserver.Observe for a
 * captured Activity and returns Unit.
 */
package androidx.compose.runtime;

import android.app.Activity;

import app.ActivityLifecycleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function2 {
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwww;
    public final int Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object obj, int i, int i2) {
        this.Wwwwwwwwwwww = i2;
        this.Wwwwwwwwww = obj;
        this.Wwwwwwwwwww = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return EffectsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Function2) this.Wwwwwwwwww, this.Wwwwwwwwwww, (Composer) obj, ((Integer) obj2).intValue());
            default:
                ((Integer) obj2).intValue();
                // OR-ing 1 sets bit 0 of the stored flags before updateChangedFlags, so a stored 4
                // is passed in as 5.
                ActivityLifecycleObserver.Observe((Activity) this.Wwwwwwwwww, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.Wwwwwwwwwww | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Packs eight composable calls into one two-argument callable keyed by a tag. Each invoke receives
 * a Composer and a boxed Integer and forwards them together with two captured objects and a
 * captured int. Tags 0 to 2 reach CompositionLocalKt with a single provided value, an array of
 * values, or a context. Tags 3 and 4 re-enter the composable lambda implementations, and tags 5 to
 * 7 call ad renderer composables and return Unit.
 */
package androidx.compose.runtime;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Wwwwwwwwwwwwwwww_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.Wwwwwwwwwwwwwwwww_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function2 {
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwww;
    public final Object Wwwwwwwwwww;
    public final int Wwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object obj, Object obj2, int i, int i2) {
        this.Wwwwwwwwwwww = i2;
        this.Wwwwwwwww = obj;
        this.Wwwwwwwwwww = obj2;
        this.Wwwwwwwwww = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return CompositionLocalKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ProvidedValue) this.Wwwwwwwww, (Function2) this.Wwwwwwwwwww, this.Wwwwwwwwww, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return CompositionLocalKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ProvidedValue[]) this.Wwwwwwwww, (Function2) this.Wwwwwwwwwww, this.Wwwwwwwwww, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return CompositionLocalKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((CompositionLocalContext) this.Wwwwwwwww, (Function2) this.Wwwwwwwwwww, this.Wwwwwwwwww, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // Route 3 is the only one that passes the second captured object without a cast.
                return ComposableLambdaImpl.Wwwwwwwwwwwwwwwwwwww((ComposableLambdaImpl) this.Wwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ComposableLambdaNImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Object[]) this.Wwwwwwwww, this.Wwwwwwwwww, (ComposableLambdaNImpl) this.Wwwwwwwwwww, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                ((Integer) obj2).getClass();
                // OR-ing 1 sets bit 0 of the captured flags before updateChangedFlags, so a
                // captured 6 is passed in as 7. Routes 6 and 7 adjust the flags the same way.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Modifier) this.Wwwwwwwww, (Function1) this.Wwwwwwwwwww, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.Wwwwwwwwww | 1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).getClass();
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Wwwwwwwwwwwwwwwww_2) this.Wwwwwwwww, (Modifier) this.Wwwwwwwwwww, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.Wwwwwwwwww | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                // The default route calls an instance method on the captured object instead of a
                // static helper, passing the Composer, the adjusted flags and the captured
                // function.
                int i = this.Wwwwwwwwww;
                ((Wwwwwwwwwwwwwwww_2) this.Wwwwwwwww).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1), (Function2) this.Wwwwwwwwwww);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes the tag at 4. Here the int comes before the lambda in the parameter list, and each
     * lands in the field that route 4 reads: the count in the int field and the
     * ComposableLambdaNImpl in the second object field.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object[] objArr, int i, ComposableLambdaNImpl impl) {
        this.Wwwwwwwwwwww = 4;
        this.Wwwwwwwww = objArr;
        this.Wwwwwwwwww = i;
        this.Wwwwwwwwwww = impl;
    }
}

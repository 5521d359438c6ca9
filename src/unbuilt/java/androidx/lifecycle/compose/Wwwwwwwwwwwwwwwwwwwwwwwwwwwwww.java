/*
 * Restart lambda for composables: invoke(composer, int) calls one of several composable functions
 * again with arguments captured when the lambda was made. A selector picks the target, three
 * untyped slots hold its arguments, and an int keeps the changed flags. Each case casts the slots
 * to the types its target expects, so the slot contents must match the selector or a
 * ClassCastException follows.
 */
package androidx.lifecycle.compose;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.lifecycle.LifecycleOwner;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Wwwwwwwwwwwwwwwww_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.Wwwwwwwwwwwwwww_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Function2 {
    // selects which composable invoke() re-runs
    public final int Wwwwwwwwwwwwww;
    public final Object Wwwwwwwwwwwww;
    public final Object Wwwwwwwwww;
    public final Object Wwwwwwwwwwww;
    // changed flags of the original call
    public final int Wwwwwwwwwww;

    /**
     * General constructor: the selector comes from i2 and the flags from i, while the three
     * objects fill the slots in argument order.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.Wwwwwwwwwwwwww = i2;
        this.Wwwwwwwwwwwww = obj;
        this.Wwwwwwwwww = obj2;
        this.Wwwwwwwwwwww = obj3;
        this.Wwwwwwwwwww = i;
    }

    /**
     * Fixes the selector at 2 and stores function1 in the third slot, modifier in the first and
     * function12 in the second, which is the order case 2 reads them back as its first three
     * arguments.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Function1 function1, Modifier modifier, Function1 function12, int i) {
        this.Wwwwwwwwwwwwww = 2;
        this.Wwwwwwwwwwww = function1;
        this.Wwwwwwwwwwwww = modifier;
        this.Wwwwwwwwww = function12;
        this.Wwwwwwwwwww = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.Wwwwwwwwwwwwww) {
            // Cases 0 and 1 pass both the stored flags and the incoming int to the lifecycle
            // effect function and return whatever it returns.
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return LifecycleEffectKt.Wwwwwwwwwwwwwwwwwwwwww((LifecycleOwner) this.Wwwwwwwwwwwww, (LifecycleStartStopEffectScope) this.Wwwwwwwwww, (Function1) this.Wwwwwwwwwwww, this.Wwwwwwwwwww, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return LifecycleEffectKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww((LifecycleOwner) this.Wwwwwwwwwwwww, (LifecycleResumePauseEffectScope) this.Wwwwwwwwww, (Function1) this.Wwwwwwwwwwww, this.Wwwwwwwwwww, composer2, intValue2);
            // From case 2 on, the incoming int is unboxed but discarded; instead the stored flags
            // get their lowest bit set, so 6 becomes 7 while 7 stays 7, before updateChangedFlags,
            // and Unit is returned.
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Function1) this.Wwwwwwwwwwww, (Modifier) this.Wwwwwwwwwwwww, (Function1) this.Wwwwwwwwww, composer3, RecomposeScopeImplKt.updateChangedFlags(this.Wwwwwwwwwww | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                Wwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) this.Wwwwwwwwwwwww, (ContentScale) this.Wwwwwwwwww, (Modifier) this.Wwwwwwwwwwww, composer4, RecomposeScopeImplKt.updateChangedFlags(this.Wwwwwwwwwww | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.Wwwwwwwwwwwww, (Function0) this.Wwwwwwwwww, (Modifier) this.Wwwwwwwwwwww, composer5, RecomposeScopeImplKt.updateChangedFlags(this.Wwwwwwwwwww | 1));
                return Unit.INSTANCE;
            // Default also covers any selector above 4, which treats the slots as a WebView, a
            // Modifier and a Wwwwwwwwwwwwwwwww_2.
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WebView) this.Wwwwwwwwwwwww, (Modifier) this.Wwwwwwwwww, (Wwwwwwwwwwwwwwwww_2) this.Wwwwwwwwwwww, composer6, RecomposeScopeImplKt.updateChangedFlags(this.Wwwwwwwwwww | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Binds two long values and a DefaultGainProvider.FadeProvider into a Guava Function. apply()
 * casts its input to an android.util.Pair and forwards all four values to a static method on
 * DefaultGainProvider.Builder, returning its result.
 */
package androidx.media3.common.audio;

import android.util.Pair;

import com.google.common.base.Function;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Function {
    public final long Wwwwwwwwwwww;
    public final DefaultGainProvider.FadeProvider Wwwwwwwwwww;
    public final long Wwwwwwwwww;

    /**
     * The builder receives (j, fadeProvider, j2, pair), not the constructor's order, so swapping j
     * and j2 here swaps their roles in the builder.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(long j, long j2, DefaultGainProvider.FadeProvider fadeProvider) {
        this.Wwwwwwwwwwww = j;
        this.Wwwwwwwwwww = fadeProvider;
        this.Wwwwwwwwww = j2;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // An input that is not a Pair throws ClassCastException before the builder runs.
        return DefaultGainProvider.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwww, this.Wwwwwwwwwww, this.Wwwwwwwwww, (Pair) obj);
    }
}

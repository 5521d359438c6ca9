/*
 * Guava Function that captures two longs and a fade provider and, on apply, passes them with the
 * input to a static method on DefaultGainProvider.Builder.
 */
package androidx.media3.common.audio;

import android.util.Pair;

import com.google.common.base.Function;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww implements Function {
    public final DefaultGainProvider.FadeProvider Wwwwwwwwwwww;
    public final long Wwwwwwwwwwwww;
    public final long Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(long firstValue, long secondValue, DefaultGainProvider.FadeProvider fadeProvider) {
        this.Wwwwwwwwwwwww = firstValue;
        this.Wwwwwwwwwwww = fadeProvider;
        this.Wwwwwwwwwww = secondValue;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Arguments go in the order first long, provider, second long; an input that is not a Pair
        // throws ClassCastException.
        return DefaultGainProvider.Builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwww, this.Wwwwwwwwwwww, this.Wwwwwwwwwww, (Pair) obj);
    }
}

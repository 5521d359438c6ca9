/*
 * Defers one of five static Url accessors, chosen by kind, behind Function0.invoke. The chosen
 * accessor runs on the stored Url at every call.
 */
package app.cookie;

import io.ktor.http.Url;

import kotlin.jvm.functions.Function0;

public final class UrlAccessor implements Function0 {
    public final int kind;
    public final Url manager;

    /**
     * The Url comes first and the kind second.
     */
    public UrlAccessor(Url url, int i) {
        this.kind = i;
        this.manager = url;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Url.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.manager);
            case 1:
                return Url.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.manager);
            case 2:
                return Url.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.manager);
            case 3:
                return Url.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.manager);
            // Every kind outside 0 to 3, negatives included, falls through to this fifth accessor.
            default:
                return Url.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.manager);
        }
    }
}

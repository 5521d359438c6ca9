/*
 * Adapts a gi instance to Kotlin's Function0 so a value is fetched only on invoke, returning
 * gi.c(owner) for kind 0 and gi.b(owner) for any other kind.
 */
package app.callbacks;

import com.inmobi.media.gi;

import kotlin.jvm.functions.Function0;

public final class ConfigSupplier implements Function0 {
    public final int kind;

    public final gi owner;

    public ConfigSupplier(int kind, gi owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return gi.c(owner);
            default:
                return gi.b(owner);
        }
    }
}

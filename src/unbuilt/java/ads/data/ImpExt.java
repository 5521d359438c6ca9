/*
 * Wraps one int, adtype, as a serializable value with value equality. ImpExtSerializer encodes it
 * under the key adtype and builds decoded instances through the two-argument constructor, which
 * requires the field to be present.
 */
package ads.data;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ImpExt {
    public final int adtype;

    public ImpExt(int adtype) {
        this.adtype = adtype;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImpExt)) {
            return false;
        }
        return this.adtype == ((ImpExt) other).adtype;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.adtype);
    }

    @Override
    public String toString() {
        return StringHelpers.PathStringUtils.appendIntAndChar(new StringBuilder("ImpExt(adtype="), this.adtype, ')');
    }

    public ImpExt(int seen, int adtype) {
        // Bit 0 of seen records that adtype was decoded; seen 0 gives 0 & 1 = 0 and takes the
        // failure path.
        if (1 != (seen & 1)) {
            // Reports the missing required field; does not return normally.
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ImpExtSerializer.descriptor, seen, 1);
            throw null;
        }
        this.adtype = adtype;
    }
}

/*
 * Immutable value type holding one flag; equality, hashing and the string form are all derived
 * from that flag alone.
 */
package com.moloco.sdk.internal.services.bidtoken;

public final class BidTokenConfig {

    public final boolean dbtEnabled;

    public BidTokenConfig(boolean dbtEnabled) {
        this.dbtEnabled = dbtEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof BidTokenConfig)) {
            return false;
        }
        BidTokenConfig other = (BidTokenConfig) o;
        return this.dbtEnabled == other.dbtEnabled;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so configs that are equal also
        // hash equally.
        return Boolean.hashCode(dbtEnabled);
    }

    @Override
    public final String toString() {
        return androidx.appcompat.view.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwww(new StringBuilder("BidTokenConfig(dbtEnabled="), dbtEnabled, ')');
    }
}

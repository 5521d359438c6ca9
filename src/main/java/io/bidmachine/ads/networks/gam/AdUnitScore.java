/*
 * An immutable value pairing an ad unit id with a score and a price, plus an untyped parameter
 * map. Equality and hashing use only the id, score and price, so two instances that differ only in
 * params compare equal.
 */
package io.bidmachine.ads.networks.gam;

import java.util.HashMap;

public final class AdUnitScore {

    public final String adUnitId;
    public final float score;
    public final float price;
    public final HashMap params;

    public AdUnitScore(String adUnitId,
            float score,
            float price,
            HashMap params) {
        this.adUnitId = adUnitId;
        this.score = score;
        this.price = price;
        this.params = params;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AdUnitScore that = (AdUnitScore) o;

        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches the floatToIntBits values that hashCode mixes in.
        return adUnitId.equals(that.adUnitId)
                && Float.compare(that.score, score) == 0
                && Float.compare(that.price, price) == 0;
    }

    @Override
    public final int hashCode() {
        int result = adUnitId.hashCode();
        result = 31 * result + Float.floatToIntBits(score);
        return 31 * result + Float.floatToIntBits(price);
    }

    @Override
    public final String toString() {
        return "adUnitId - " + adUnitId +
                ", score - " + score +
                ", price - " + price;
    }
}

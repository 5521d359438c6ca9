/*
 * Holds mutable click and usage state for one package. Equality and hashing use only packageName
 * and lastUsage, so two instances that differ only in rewardLevel or lastRewardTime compare equal.
 */
package io.privonor.core.net;

/**
 * Holds the package name of a campaign together with a usage value, a reward level
 * and a reward time.
 */
public final class ClickInfo extends BaseConfig {
    public String packageName;
    public long lastUsage;
    public long lastRewardTime;
    public int rewardLevel;

    public ClickInfo() {
        super(0);
    }

    public ClickInfo(int i) {
        super(0);
    }

    @Override
    @SuppressWarnings("EqualsGetClass")
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ClickInfo clickInfo = (ClickInfo) o;
        if (lastUsage != clickInfo.lastUsage) {
            return false;
        }
        // packageName must be non-null on this instance, because equals is called on it; hashCode
        // also dereferences it.
        return packageName.equals(clickInfo.packageName);
    }

    @Override
    public final int hashCode() {
        int result = packageName.hashCode();
        // Folds the 64-bit lastUsage into an int by XORing its high and low halves, as
        // Long.hashCode does.
        result = 31 * result + (int) (lastUsage ^ (lastUsage >>> 32));
        return result;
    }
}

/*
 * Serializable, immutable holder of five int counters (banner, mrec, native, interstitial,
 * rewarded) plus a long lastEventReceivedTs. One constructor serves deserialization and checks
 * that every field was seen. The other builds an instance directly and takes the timestamp as its
 * last argument. copy$default creates new instances through that direct constructor. equals,
 * hashCode and toString all cover the same six fields.
 */
package com.moloco.sdk.internal.ilrd;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

import util.StringBuilderUtils;

@Serializable
@StabilityInferred(parameters = 1)
public final class ImpressionCounts {
    public final long lastEventReceivedTs;
    public final int banner;
    public final int mrec;
    public final int nativeCount;
    public final int interstitial;
    public final int rewarded;

    // Deserialization constructor: all six fields (mask 0x3f) must be present.
    public ImpressionCounts(
            int seenFields,
            long lastEventReceivedTs,
            int banner,
            int mrec,
            int nativeCount,
            int interstitial,
            int rewarded
    ) {
        // seenFields carries one bit per field, and 0x3f is the six low bits. A value such as
        // 0x1f, with one field missing, goes to the PluginExceptionsKt helper along with the
        // serializer descriptor. The throw null ends the path if that call returns.
        if (63 != (seenFields & 0x3f)) {
            PluginExceptionsKt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(ImpressionCountsSerializer.descriptor, seenFields, 63);
            throw null;
        }
        this.lastEventReceivedTs = lastEventReceivedTs;
        this.banner = banner;
        this.mrec = mrec;
        this.nativeCount = nativeCount;
        this.interstitial = interstitial;
        this.rewarded = rewarded;
    }

    /**
     * The timestamp comes last here but second in the deserialization constructor, so check the
     * argument order when calling either one.
     */
    public ImpressionCounts(
            int banner,
            int mrec,
            int nativeCount,
            int interstitial,
            int rewarded,
            long lastEventReceivedTs
    ) {
        this.lastEventReceivedTs = lastEventReceivedTs;
        this.banner = banner;
        this.mrec = mrec;
        this.nativeCount = nativeCount;
        this.interstitial = interstitial;
        this.rewarded = rewarded;
    }

    // Bits set in mask take the value from the source instance instead of the argument.
    public static ImpressionCounts copy$default(ImpressionCounts impressionCounts, long lastEventReceivedTs, int banner, int mrec, int nativeCount, int interstitial, int rewarded, int mask) {
        // Bit 1 selects lastEventReceivedTs and bits 2 to 32 select banner through rewarded in
        // order. For example, mask 62 keeps every count from the source and takes only the new
        // timestamp. The arguments are reordered to match the direct constructor.
        return new ImpressionCounts(
                (mask & 2) != 0 ? impressionCounts.banner : banner,
                (mask & 4) != 0 ? impressionCounts.mrec : mrec,
                (mask & 8) != 0 ? impressionCounts.nativeCount : nativeCount,
                (mask & 16) != 0 ? impressionCounts.interstitial : interstitial,
                (mask & 32) != 0 ? impressionCounts.rewarded : rewarded,
                (mask & 1) != 0 ? impressionCounts.lastEventReceivedTs : lastEventReceivedTs
        );
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImpressionCounts)) {
            return false;
        }
        ImpressionCounts impressionCounts = (ImpressionCounts) obj;
        // The timestamp takes part in equality, so two instances with identical counts but
        // different lastEventReceivedTs are not equal.
        if (lastEventReceivedTs != impressionCounts.lastEventReceivedTs) {
            return false;
        }
        if (banner != impressionCounts.banner) {
            return false;
        }
        if (mrec != impressionCounts.mrec) {
            return false;
        }
        if (nativeCount != impressionCounts.nativeCount) {
            return false;
        }
        if (interstitial != impressionCounts.interstitial) {
            return false;
        }
        return rewarded == impressionCounts.rewarded;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals. Each helper call receives a field, the
        // running result and 31, and rewarded is added last with no multiplier.
        int result = Long.hashCode(lastEventReceivedTs) * 31;
        result = androidx.compose.foundation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(banner, result, 31);
        result = androidx.compose.foundation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(mrec, result, 31);
        result = androidx.compose.foundation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(nativeCount, result, 31);
        result = androidx.compose.foundation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(interstitial, result, 31);
        return Integer.hashCode(rewarded) + result;
    }

    @Override
    public final String toString() {
        // nativeCount is labelled "native" in the output. The builder, rewarded and ')' are passed
        // to StringBuilderUtils.appendAndBuild to produce the string.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("ImpressionCounts(lastEventReceivedTs=")
                .append(this.lastEventReceivedTs).append(", banner=")
                .append(this.banner).append(", mrec=").append(this.mrec)
                .append(", native=").append(this.nativeCount).append(", interstitial=")
                .append(this.interstitial).append(", rewarded="), this.rewarded, ')');
    }

    /**
     * Public static Companion, created when the class initializes.
     */
    @NotNull
    public static final JalveRexTaskCompletion Companion = new JalveRexTaskCompletion();

}

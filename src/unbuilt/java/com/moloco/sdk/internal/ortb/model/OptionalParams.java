/*
 * Holds five nullable fields filled by a decoding constructor that reads a seen-field mask. Each
 * field takes its argument only when its own bit is set and is null otherwise, so an absent field
 * never keeps whatever argument was passed for it.
 */
package com.moloco.sdk.internal.ortb.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Serializable
@StabilityInferred(parameters = 0)
public final class OptionalParams {
    @Nullable
    public final VastAdOptions options;
    @Nullable
    public final String label;
    @Nullable
    public final ExtraInfo extra;
    @Nullable
    public final OptionalTextRecord detail;
    @Nullable
    public final SourceInfo sourceInfo;

    @NotNull
    public static final OptionalParamsCompanion Companion = new OptionalParamsCompanion();

    // Used by the generated serializer; each bit of the mask marks a field that was present.
    public OptionalParams(int seenMask, @Nullable VastAdOptions vastAdOptions, @Nullable String label, @Nullable ExtraInfo extraInfo,
            @Nullable OptionalTextRecord optionalTextRecord, @Nullable SourceInfo sourceInfo) {
        // Bits follow declaration order: 1 options, 2 label, 4 extra, 8 detail, 0x10 sourceInfo.
        if ((seenMask & 1) == 0) {
            this.options = null;
        } else {
            this.options = vastAdOptions;
        }
        if ((seenMask & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((seenMask & 4) == 0) {
            this.extra = null;
        } else {
            this.extra = extraInfo;
        }
        if ((seenMask & 8) == 0) {
            this.detail = null;
        } else {
            this.detail = optionalTextRecord;
        }
        // Example: mask 0x13 sets options, label and sourceInfo, leaving extra and detail null;
        // with bit 0x10 clear, the early return skips the last assignment.
        if ((seenMask & 0x10) == 0) {
            this.sourceInfo = null;
            return;
        }
        this.sourceInfo = sourceInfo;
    }

}

package io.bidmachine.util.cache;

import offload.OffloadAttributes;

public final class OffloadCapabilities {
    public boolean formatSupported;
    public boolean secondaryFlag;
    public boolean tertiaryFlag;

    public OffloadCapabilities(boolean isFormatSupported, boolean secondaryFlag, boolean tertiaryFlag) {
        this.formatSupported = isFormatSupported;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
    }

    /**
     * Fields are public and mutable, so the rule is checked here, not at construction: secondary
     * or tertiary needs formatSupported.
     */
    public OffloadAttributes toAttributes() {
        if (!formatSupported && (secondaryFlag || tertiaryFlag)) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }

        return new OffloadAttributes(this);
    }

    /**
     * Leaves all three flags false, which toAttributes accepts.
     */
    public OffloadCapabilities() {}
}

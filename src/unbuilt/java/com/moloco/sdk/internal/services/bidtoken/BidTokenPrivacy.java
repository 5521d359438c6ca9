package com.moloco.sdk.internal.services.bidtoken;

import com.moloco.sdk.publisher.privacy.InternalMolocoPrivacySettingsImpl;

/** Contains user privacy settings relevant to bid token generation. */
public final class BidTokenPrivacy {

    /** Provides access to the user's current privacy preferences. */
    public final InternalMolocoPrivacySettingsImpl privacySettings;

    /**
     * The settings object is held by reference, so later changes to it are seen by token
     * generation.
     */
    public BidTokenPrivacy(InternalMolocoPrivacySettingsImpl privacySettings) {
        this.privacySettings = privacySettings;
    }
}

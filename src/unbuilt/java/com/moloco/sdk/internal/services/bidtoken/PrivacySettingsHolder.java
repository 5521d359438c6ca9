/*
 * Immutable wrapper that fixes one privacy settings reference at construction; the field is final,
 * but the referenced object is stored as given, not copied.
 */
package com.moloco.sdk.internal.services.bidtoken;

import com.moloco.sdk.publisher.privacy.InternalMolocoPrivacySettingsImpl;

public final class PrivacySettingsHolder {

    public final InternalMolocoPrivacySettingsImpl privacySettings;
    public PrivacySettingsHolder(InternalMolocoPrivacySettingsImpl impl) {
        this.privacySettings = impl;
    }
}

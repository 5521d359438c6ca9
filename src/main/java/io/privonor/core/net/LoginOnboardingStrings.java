package io.privonor.core.net;

import io.privonor.localization.LocalizationKey;

/**
 * Each key pairs a localization lookup name with the English text used when no translation exists
 * for it.
 */
public abstract class LoginOnboardingStrings {
    public static final LocalizationKey bubbleTitle = new LocalizationKey("LoginOnboardingBubbleTitle", "Play and Earn Now!");

    public static final LocalizationKey bubbleText = new LocalizationKey("LoginOnboardingBubbleText", "To play and get rewards, you'll need to enable Rewards Connect.");

    public static final LocalizationKey buttonText = new LocalizationKey("LoginOnboardingButtonText", "Enable");

    public static final LocalizationKey backButtonText = new LocalizationKey("LoginOnboardingBackButtonText", "Back");
}

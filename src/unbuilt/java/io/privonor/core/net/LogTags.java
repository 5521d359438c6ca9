/*
 * Shared LogTag constants. Playtime, Storage and Click use the four-argument form, while
 * Registration and Bridge pass the private RewardsConnect tag as their second argument.
 */
package io.privonor.core.net;

import io.privonor.logger.LogTag;

public abstract class LogTags {

    public static final LogTag playtimeTag = new LogTag("Playtime", null, 2, null);
    public static final LogTag storageTag = new LogTag("Storage", null, 2, null);
    private static final LogTag rewardsConnectTag = new LogTag("RewardsConnect", null, 2, null);
    public static final LogTag registrationTag = new LogTag("Registration", rewardsConnectTag);
    @SuppressWarnings("unused")
    public static final LogTag bridgeTag = new LogTag("Bridge", rewardsConnectTag);
    @SuppressWarnings("unused")
    public static final LogTag clickTag = new LogTag("Click", null, 2, null);
}

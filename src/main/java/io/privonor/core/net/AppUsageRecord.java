/*
 * Holds one usage entry. The package, partner, timestamp and campaign id are fixed at
 * construction, while the flags and display fields stay mutable.
 */
package io.privonor.core.net;

/**
 * A record for a package name and partner with its timestamp and campaign id.
 */
public final class AppUsageRecord extends BaseConfig {
    public final String packageName;

    public final String partnerName;

    public final long timestamp;

    public final String campaignId;

    /**
     * The constructor does not set these flags or the text fields below, so they start as false
     * and null.
     */
    public boolean isCompleted;
    public boolean isActive;

    public String title;
    public String subtitle;
    public String imageUrl;
    public String clickUrl;
    public String rewardLabel;

    public AppUsageRecord(final String packageName, final long timestamp, final String partnerName, final String campaignId) {
        super(0);
        this.packageName = packageName;
        this.partnerName = partnerName;
        this.timestamp = timestamp;
        this.campaignId = campaignId;

    }
}

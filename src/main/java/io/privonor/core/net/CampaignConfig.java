/*
 * Immutable holder for a campaign's id, title, type and enabled flag, each stored exactly as
 * passed after calling the BaseConfig constructor with 0.
 */
package io.privonor.core.net;

public final class CampaignConfig extends BaseConfig {

    public final String campaignId;
    public final String title;
    public final String type;
    public final boolean enabled;

    public CampaignConfig(String campaignId, String title, String type, boolean enabled) {
        super(0);
        this.campaignId = campaignId;
        this.title = title;
        this.type = type;
        this.enabled = enabled;
    }
}

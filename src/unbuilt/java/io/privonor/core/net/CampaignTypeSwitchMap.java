/*
 * Gives each Playtime.CampaignType a case number from 1 to 5, indexed by ordinal, so code can
 * switch on an int. The array is sized from the enum loaded at run time, and each assignment has
 * its own try, so a constant absent from that enum skips only its own line; any ordinal not
 * assigned keeps 0.
 */
package io.privonor.core.net;

import io.privonor.sdk.Playtime;

public abstract class CampaignTypeSwitchMap {
    public static final int[] $SwitchMap$io$privonor$sdk$Playtime$CampaignType = new int[Playtime.CampaignType.values().length];

    static {
        try {
            $SwitchMap$io$privonor$sdk$Playtime$CampaignType[Playtime.CampaignType.ORGANIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$privonor$sdk$Playtime$CampaignType[Playtime.CampaignType.AFFILIATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$privonor$sdk$Playtime$CampaignType[Playtime.CampaignType.INCENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$privonor$sdk$Playtime$CampaignType[Playtime.CampaignType.NETWORK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$io$privonor$sdk$Playtime$CampaignType[Playtime.CampaignType.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}

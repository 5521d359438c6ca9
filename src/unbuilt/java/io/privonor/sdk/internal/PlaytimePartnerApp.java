package io.privonor.sdk.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.privonor.core.net.Campaign;
import io.privonor.core.net.DetailType;
import io.privonor.core.net.ExtraPayload;
import io.privonor.core.net.Logger;
import io.privonor.core.net.RewardConfigs;
import io.privonor.core.net.ServiceLocator;
import io.privonor.core.net.SortedEntry;
import io.privonor.core.net.SqliteRewardRepository;
import io.privonor.sdk.PlaytimeException;
import io.privonor.sdk.PlaytimeParams;
import io.privonor.sdk.custom.AppDetails;
import io.privonor.sdk.custom.CampaignEngagementType;
import io.privonor.sdk.custom.PlaytimeAdvancePlusConfig;
import io.privonor.sdk.custom.PlaytimeAdvancePlusEvent;
import io.privonor.sdk.custom.PlaytimeInAppPurchaseRewardConfig;
import io.privonor.sdk.custom.PlaytimeStreakInfo;

import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Public view of one partner campaign; most state lives in the base class, and this type adds
 * accessors, click/view entry points and boost timing helpers.
 */
public final class PlaytimePartnerApp extends PlaytimeAppBase {

    /**
     * Describes the reward level, coins and value.
     */
    public static final class RewardLevel implements Comparable< RewardLevel > {
        public final int level;
        public final long seconds;
        public final long value;
        public final String label;
        public final Date rewardedAt;

        public RewardLevel( int level, long seconds, long value, String label, Date rewardedAt ) {
            this.level = level;
            this.seconds = seconds;
            this.value = value;
            this.label = label;
            this.rewardedAt = rewardedAt;
        }

        /**
         * Returns the reward level that the user reached.
         */
        @SuppressWarnings( "unused" )
        public final int getLevel() {
            return level;
        }

        /**
         * Returns the amount of seconds, until the user reached the reward level.
         */
        @SuppressWarnings( "unused" )
        public final long getSeconds() {
            return seconds;
        }

        /**
         * Returns the specific value of the reward.
         */
        @SuppressWarnings( "unused" )
        public final long getValue() {
            return value;
        }

        @SuppressWarnings( "unused" )
        public final Date getRewardedAt() {
            return rewardedAt;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final int compareTo( @NonNull RewardLevel another ) {
            // Compares explicitly instead of subtracting, so no int overflow can flip the sign for
            // extreme levels.
            if ( this.level < another.level ) {
                return -1;
            }

            if ( this.level == another.level ) {
                return 0;
            }

            return 1;
        }
    }

    public PlaytimePartnerApp( String campaignUUID, String packageName, String name, String description,
                        String iconURL, String landscapeImageURL, String videoURL,
                        Date createdAt, Date expiresAt,
                        Date offerExpiresAt, Date uninstallDate, int position,
                        List rewardConfig, RewardConfigs rewardConfigs,
                        Promotion promotion, boolean inAppPurchaseEnabled,
                        String campaignType,
                        String promotionTargetingType, boolean isInCoinStreakExperiment,
                        Date installDate,
                        double multiplier,
                        String appCategory,
                        String advancePlusActionDescription,
                        String advancePlusRewardedAction,
                        int advanceDailyLimit,
                        int advanceTotalLimit,
                        int advancePlusCoins,
                        int advanceRewardCoins,
                        float score,
                        boolean isCompleted,
                        AppDetails appDetails ) {
        super( campaignUUID,
                packageName, name, description,
                iconURL, landscapeImageURL, videoURL,
                createdAt, expiresAt, offerExpiresAt,
                uninstallDate, position,
                rewardConfig, rewardConfigs, promotion,
                inAppPurchaseEnabled, campaignType,
                promotionTargetingType, isInCoinStreakExperiment, installDate, multiplier, appCategory, advancePlusActionDescription, advancePlusRewardedAction,
                advanceDailyLimit, advanceTotalLimit, advancePlusCoins, advanceRewardCoins, score, isCompleted, appDetails );
    }

    /**
     * Takes a flags argument that is never read and never passed to the base class, so both
     * constructors build the same object.
     */
    public PlaytimePartnerApp( String campaignUUID, String packageName, String name, String description,
                        String iconURL, String landscapeImageURL, String videoURL,
                        Date createdAt, Date expiresAt,
                        Date offerExpiresAt, Date uninstallDate, int position,
                        List rewardConfig, RewardConfigs rewardConfigs,
                        Promotion promotion, boolean inAppPurchaseEnabled,
                        String campaignType,
                        String promotionTargetingType, boolean isInCoinStreakExperiment,
                        Date installDate,
                        double multiplier,
                        String appCategory,
                        String advancePlusActionDescription,
                        String advancePlusRewardedAction,
                        int advanceDailyLimit,
                        int advanceTotalLimit,
                        int advancePlusCoins,
                        int advanceRewardCoins,
                        float score,
                        boolean isCompleted,
                        AppDetails appDetails,
                        int flags ) {
        super( campaignUUID,
                packageName, name, description,
                iconURL, landscapeImageURL, videoURL,
                createdAt, expiresAt, offerExpiresAt,
                uninstallDate, position,
                rewardConfig, rewardConfigs, promotion,
                inAppPurchaseEnabled, campaignType,
                promotionTargetingType, isInCoinStreakExperiment, installDate, multiplier, appCategory, advancePlusActionDescription, advancePlusRewardedAction,
                advanceDailyLimit, advanceTotalLimit, advancePlusCoins, advanceRewardCoins, score, isCompleted, appDetails );
    }

    @Nullable
    public final String getPromotionTargetingType() {
        return promotionTargetingType;
    }

    public final void setPromotionTargetingType( final String promotionTargetingType ) {
        this.promotionTargetingType = promotionTargetingType;
    }

    public final boolean isInAppPurchaseEnabled() {
        return inAppPurchaseEnabled;
    }

    public final String getCampaignType() {
        return campaignType;
    }

    public final boolean isInCoinStreakExperiment() {
        return inCoinStreakExperiment;
    }

    @Nullable
    public final Promotion getPromotion() {
        return promotion;
    }

    /**
     * Returns null both when no reward configs were supplied and when the configs hold no timed
     * multiplier.
     */
    @Nullable
    public final TimedRewardMultiplierConfig getTimedRewardMultiplierConfig() {
        if ( rewardConfigs != null ) {
            return rewardConfigs.timedRewardMultiplierConfig;
        }
        return null;
    }

    @Nullable
    public final PlaytimeInAppPurchaseRewardConfig getInAppPurchaseRewardConfig() {
        if ( rewardConfigs != null ) {
            return rewardConfigs.inAppPurchaseRewardConfig;
        }
        return null;
    }

    public final void launchApp( @NonNull Context context ) throws PlaytimeException {
        PlaytimeHelper.launchPlaytimeApp( context, packageName );
    }

    @Deprecated
    @SuppressLint( "SyntheticAccessor" )
    public final void executeClick( Context context, FrameLayout parent, String uaNetwork, String uaChannel, ClickListener listener ) {
        // Builder starts from 0 and only the UA network and channel are set, so every other
        // parameter keeps the builder's defaults.
        final PlaytimeParams.Builder builder = new PlaytimeParams.Builder( 0 );
        builder.uaNetwork = uaNetwork;
        builder.uaChannel = uaChannel;

        super.executeClick( context, parent, new PlaytimeParams( builder ), listener );
    }

    /**
     * Delegates with null network and channel, so the resulting params carry no UA attribution.
     */
    public final void executeClick( @NonNull Context context, FrameLayout parent, ClickListener listener ) {
        executeClick( context, parent, null, null, listener );
    }

    public final void executeShowCampaignDetailClick(Context context,
                                                  @Nullable ClickListener listener ) {
        // The context is normalised first; if none can be found, the listener gets onError and the
        // click guard is never taken.
        final Context validContext = PlaytimeHelper.getValidContext( context );
        if ( validContext == null ) {
            Logger.log( "Could not show detail for " + packageName + " because the context is null." );
            if ( listener != null ) {
                listener.onError();
            }
            return;
        }

        // getAndSet claims the guard atomically, so only one detail display runs at a time. The
        // guard stays set until the DetailCallback or the catch below clears it.
        if ( isClicking.getAndSet( true ) ) {
            if ( listener != null ) {
                listener.onAlreadyClicking();
            }
            else {
                // Without a listener, the only trace of a rejected repeat tap is this log line.
                Logger.log( "Showing detail for " + packageName + " is still being executed." );
            }
            return;
        }

        try {
            ServiceLocator.getInstance().showCampaignDetail( validContext, this, CampaignEngagementType.Engage.INSTANCE, new ExtraPayload( DetailType.ADVANCED ), new DetailCallback( this, listener ) );
        } catch ( Exception e ) {
            if ( listener != null ) {
                listener.onError();
            }
            // Clears the guard only on a synchronous failure, otherwise every later tap would
            // report "already clicking". On success, clearing it is up to the callback.
            isClicking.set( false );
        }

    }

    @Deprecated
    public final void executeView( Context context, FrameLayout parent, String uaNetwork, String uaChannel, ViewListener listener ) {
        final PlaytimeParams.Builder builder = new PlaytimeParams.Builder( 0 );
        builder.uaNetwork = uaNetwork;
        builder.uaChannel = uaChannel;
        final PlaytimeParams params = new PlaytimeParams( builder );

        // Always passes the application context, so the base view logic never holds on to an
        // activity.
        super.executeView( context.getApplicationContext(), parent, params, listener );
    }

    public final void executeView( @NonNull Context context, FrameLayout parent, ViewListener listener ) {
        final Context applicationContext = context.getApplicationContext();
        final PlaytimeParams.Builder builder = new PlaytimeParams.Builder( 0 );

        super.executeView( applicationContext, parent, new PlaytimeParams( builder ), listener );
    }

    /**
     * Describes a promotion by its name and description.
     */
    public static final class Promotion {

        public final String name;
        public final String description;

        public Promotion( @NonNull final JSONObject jsonObject ) {
            // optString yields an empty string rather than null when a key is missing, so name and
            // description are never null.
            this.name = jsonObject.optString( "Name" );
            this.description = jsonObject.optString( "Description" );
        }

        @SuppressWarnings( "unused" )
        public final String getName() {
            return name;
        }

        @SuppressWarnings( "unused" )
        public final String getDescription() {
            return description;
        }

    }

    /**
     * Returns the app's package name.
     *
     * @return the app's package name, e.g. {@code com.example.myapp}
     */
    @Override
    public final String getPackageName() {
        return packageName;
    }

    /**
     * Returns the app's platform specific campaign identifier.
     *
     * @return campaign identifier, e.g. {@code ba103396-44a9-42be-8e24-dbff91520892}
     */
    @SuppressWarnings( "WeakerAccess" )
    public final String getCampaignUUID() {
        return campaignUUID;
    }

    /**
     * Returns the playtime app icon's URL.
     *
     * @return URL to the playtime app's icon as a String, e.g. {@code https://domain.tld/icon.png}
     */
    @SuppressWarnings( "unused" )
    public final String getIconURL() {
        return iconURL;
    }

    /**
     * Returns the app's name.
     *
     * @return the playtime app's name, e.g. {@code My App}
     */
    @SuppressWarnings( "unused" )
    public final String getName() {
        return name;
    }

    /**
     * Returns the app's description.
     *
     * @return The game's description in text form, e.g. {@code This is the best Application in the world.}
     */
    @SuppressWarnings( "unused" )
    public final String getDescription() {
        return description;
    }

    /**
     * Returns the URL for the app's landscape image.
     *
     * @return the URL of the app's landscape image as a String, e.g. {@code https://example.org/header.png}
     */
    @SuppressWarnings( "unused" )
    public final String getLandscapeImageURL() {
        return landscapeImageURL;
    }

    /**
     * Returns the URL for the app's landscape video.
     *
     * @return the URL of the app's landscape video as a String, e.g. {@code https://example.org/header.mkv}, may be {@code null} if the game has no associated video
     */
    @SuppressWarnings( "unused" )
    @Nullable
    public final String getVideoURL() {
        return videoURL;
    }

    /**
     * Returns the URL for the app's portrait image.
     *
     * @return the URL of the app's portrait image as a String, e.g. {@code https://example.org/header.png}, may be {@code null} if the game has no associated portrait image
     */
    @SuppressWarnings( "unused" )
    @Nullable
    public final String getPortraitImageURL() {
        return portraitImageURL;
    }

    /**
     * Returns the URL for the app's portrait video.
     *
     * @return the URL of the app's portrait video as a String, e.g {@code https://example.org/header.mkv}, may be {@code null} if the game has no associated portrait video
     */
    @SuppressWarnings( "unused" )
    @Nullable
    public final String getPortraitVideoURL() {
        return portraitVideoURL;
    }

    /**
     * Returns the {@link Date} on which the campaign was created, if known.
     *
     * @return The {@link Date} on which the campaign was created as a {@link Date}, e.g {@code Fri May 21 16:33:28 GMT 2021}
     */
    @SuppressWarnings({ "unused", "deprecation" })
    public final Date getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns the {@link Date} on which the campaign expires, if known.
     *
     * @return The {@link Date} on which the campaign expires as a {@link Date}, e.g {@code Fri May 21 16:33:28 GMT 2021}
     */
    @SuppressWarnings( "unused" )
    @Nullable
    public final Date getExpiresAt() {
        return expiresAt;
    }

    /**
     * Returns the {@link Date} on which the offer expires, if known.
     */
    @SuppressWarnings( "unused" )
    @Nullable
    public final Date getOfferExpiresAt() {
        return offerExpiresAt;
    }

    @SuppressWarnings( "unused" )
    @Nullable
    public final Date getUninstallDate() {
        return uninstallDate;
    }


    @SuppressWarnings( "unused" )
    public final int getPosition() {
        return position;
    }

    public final PlaytimeStreakInfo getStreakInfo() {
        return streakInfo;
    }

    public final PlaytimePromoEvent getEvent() {
        return event;
    }

    public final int getAdvanceRewardCoins() {
        return advanceRewardCoins;
    }

    @Deprecated
    public final int getPostInstallEventRewardCoins() {
        return advanceRewardCoins;
    }

    /**
     * Returns the total coins to receive from advance plus boost.
     */
    public final int getTotalRewardCoins() {
        return totalRewardCoins;
    }

    /**
     * Returns amount of coins to be added to current collected coins
     */
    public final int getCoinsCollected() {
        return coinsCollected;
    }

    public final int getCoinStreakMaxCoinAmount() {
        return coinStreakMaxCoinAmount;
    }

    /**
     * Returns a {@link List} of {@link RewardLevel} objects, describing the reward configuration for this player,
     * or {@code null} in case an error occurred during fetching, or there is no associated reward configuration.
     */
    public final List getRewardConfig() {
        return rewardConfig;
    }

    public final PlaytimeAdvancePlusConfig getAdvancePlusConfig() {
        return advancePlusConfig;
    }

    /**
     * @return A seconds-value indicating the user hasn't touched a rewarding app,
     * after which the next level will be reset to the first level.
     * If {@link #getNextRewardLevel(Context)} reference time has passed beyond this value,
     * a cheat attempt can be expected.
     */
    public final int getRewardingExpiresAfter() {
        return rewardingExpiresAfter;
    }

    /**
     * @return the multiplier for the coins rewarded for the campaign
     */
    @SuppressWarnings( "unused" )
    public final double getMultiplier() {
        return multiplier;
    }

    /**
     * Returns an app category to show in displayed in the ad detail page
     *
     * @return An app category to show in ad detail page.
     */
    @Nullable
    @SuppressWarnings( "unused" )
    public final String getAppCategory() {
        return appCategory;
    }

    /**
     * Returns a game description to as part of the advance plus config of the campaign
     *
     * @return The advance plus action description.
     */
    public final String getAdvancePlusActionDescription() {
        return advancePlusActionDescription;
    }

    /**
     * Returns the one-time reward granted after achieving the requirement specified via {@link #getAdvanceTotalLimit()}.
     */
    public final String getAdvancePlusRewardedAction() {
        return advancePlusRewardedAction;
    }

    /**
     * Returns the minimum seconds the user must play the game on a given day
     */
    public final int getAdvanceDailyLimit() {
        return advanceDailyLimit;
    }

    /**
     * Returns the duration in seconds, to play before collecting the one-time reward granted when reached, specified via {@link #getAdvancePlusRewardedAction()}.
     */
    public final int getAdvanceTotalLimit() {
        return advanceTotalLimit;
    }

    /**
     * Returns the amount of coins granted as a reward for playing for {@link #getAdvanceTotalLimit()} seconds.
     */
    public final int getAdvancePlusCoins() {
        return advancePlusCoins;
    }

    /**
     * Returns a value between 0 and 1 based on the part of minimum time that was already played to collect coins
     */
    public final float getScore() {
        return score;
    }

    /**
     * Returns whether the partner app achieved the {@link #getAdvancePlusCoins()} coin incentive
     */
    public final boolean isCompleted() {
        return completed;
    }

    /**
     * Returns available information about the app that is displayed in the ad detail page.
     *
     * @return {@link AppDetails} of this app
     */
    @Nullable
    @SuppressWarnings( "unused" )
    public final AppDetails getAppDetails() {
        return appDetails;
    }

    /**
     * Returns a {@link RewardLevel}, if eligible, that the user can reach, else null.
     *
     * @param ctx the Context to use
     * @return If the user can reach a new level, the level is returned, else null.
     */
    @Nullable
    @SuppressWarnings( "WeakerAccess" )
    public final RewardLevel getNextRewardLevel( @NonNull final Context ctx ) {
        try {

            final Context applicationContext = ctx.getApplicationContext();
            // A missing reward config or application context gives null instead of an exception.
            if ( rewardConfig == null || applicationContext == null ) {
                return null;
            }

            // Starts at -1 so that, with no stored campaign, the search below looks for level 0.
            int rewardLevel = -1;
            if ( packageName != null ) {
                final Campaign campaign = SqliteRewardRepository.Companion.getInstance( applicationContext ).getPartnerApp( packageName );
                if ( campaign != null ) {
                    final SortedEntry levelEntry = SqliteRewardRepository.Companion.getInstance( applicationContext ).getRewardLevelForSeconds(
                            packageName, campaign.usage / 1000L
                    );
                    // A stored campaign with no matching level entry counts as rank 0, so the next
                    // level searched for is 1.
                    rewardLevel = ( levelEntry == null ? 0 : levelEntry.rank );
                }
            }

            // Unchecked cast from the raw List; any element that is not a RewardLevel throws
            // ClassCastException, which the catch below logs before returning null.
            for ( RewardLevel level : ( List< RewardLevel > ) rewardConfig ) {
                // Returns the first entry whose level equals current + 1, not the lowest level
                // above current. A gap in the config therefore yields null.
                if ( level.level == rewardLevel + 1 ) {
                    return level;
                }
            }
        } catch ( Exception e ) {

            Logger.log( "w", "Pokemon", null, e );

        }
        return null;
    }

    /**
     * Returns remaining play seconds until next reward.
     *
     * @param context the {@link Context} to use
     * @return playing time until a reward can be reached, {@code -1} in case there is no remaining playing time configured or an error occurred.
     */
    @SuppressWarnings( "unused" )
    public final long getRemainingUntilNextReward( @NonNull final Context context ) {
        long remainingSeconds;

        try {
            remainingSeconds = PlaytimeHelper.getRemainingSecondsUntilNextReward(
                    context.getApplicationContext(), packageName
            );
        } catch ( Exception e ) {
            Logger.log( "w", "Pokemon", null, e );
            return -1;
        }

        // Any negative helper result is collapsed to -1, so callers only need to check for one
        // sentinel.
        if ( remainingSeconds < 0 ) {
            return -1;
        }

        return remainingSeconds;
    }

    /**
     * Returns whether the given event carries a timed boost.
     */
    public final boolean isBoostedEvent( PlaytimeAdvancePlusEvent event ) {
        // Both a positive boost level and a positive duration are required; either one being zero
        // means no boost.
        return event.boostLevel > 0 && event.timedCoinsDuration > 0L;
    }


    /**
     * Returns whether this partner app has an expired boosting.
     */
    public final boolean isBoostedEventExpired( PlaytimeAdvancePlusEvent event ) {
        // A non-boosted event is reported as expired, so callers can treat "expired" as "no active
        // boost".
        if ( ! isBoostedEvent( event ) ) {
            return true;
        }
        // With no install date the clock has not started, so the boost counts as still active.
        if ( installDate == null ) {
            return false;
        }
        // The window runs from install time. For example, a 1 h boost and an install 90 min ago
        // gives 5,400,000 > 3,600,000 ms, so it is expired.
        return System.currentTimeMillis() - installDate.getTime() > event.getTimedCoinsDurationInMillis();
    }

    /**
     * Returns this app's remaining boost seconds.
     */
    public final long timeToExpireBoostedEventInSeconds( PlaytimeAdvancePlusEvent event ) {
        if ( ! isBoostedEvent( event ) ) {
            return 0;
        }
        if ( installDate == null ) {
            // With no install date the full duration remains, reported in whole seconds.
            return event.getTimedCoinsDurationInMillis() / 1000;
        }
        // Clamped below to 0 and truncated to whole seconds. For example, 2,500 ms left gives 2
        // seconds.
        long remaining = event.getTimedCoinsDurationInMillis() - ( System.currentTimeMillis() - installDate.getTime() );
        if ( remaining <= 0 ) {
            return 0;
        }
        return remaining / 1000;
    }

    /**
     * Returns the {@link Date} on which the campaign was installed, if known.
     */
    @Nullable
    public final Date getInstallDate() {
        return installDate;
    }

    public interface ViewListener {
        void onAlreadyViewing();

        void onError();

        void onFinished();
    }

    public interface ClickListener {
        void onAlreadyClicking();

        void onError();

        void onFinished();
    }

}

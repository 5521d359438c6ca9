/*
 * Turns one PlaytimePartnerApp record into the public PlaytimeCampaign model. Dates become UTC
 * strings through IsoDateFormatter, -1 sentinels become null, and blank strings become null
 * through StringUtils.nonEmptyOrNull. Nested reward, cashback, multiplier, promotion and media
 * data are folded into EventConfig and small value objects. Two private extension helpers handle
 * cashback rewards and advance-plus events. The object keeps no state, and constructCampaignFrom
 * is its only non-private entry point, so each call depends only on the record passed in.
 */
package io.privonor.sdk.studio

import io.privonor.core.net.IsoDateFormatter
import io.privonor.core.net.StringUtils
import io.privonor.sdk.custom.PlaytimeAdvancePlusEvent
import io.privonor.sdk.custom.PlaytimeInAppPurchaseReward
import io.privonor.sdk.internal.PlaytimePartnerApp
import io.privonor.sdk.studio.PlaytimeCampaign.EventConfig
import io.privonor.sdk.studio.PlaytimeCampaign.PlaytimeRewardAction
import io.privonor.sdk.studio.PlaytimeCampaign.PlaytimeRewardActionMultiplier
import io.privonor.sdk.studio.helper.MediaUrlBuilder
import java.util.Date

internal object PlaytimeCampaignMapper {
    // Map a reward to its cashback representation
    private fun PlaytimeInAppPurchaseReward.toCashbackReward(): PlaytimeCampaign.PlaytimeCashbackReward {
        val totalCoinsCollected = totalCoins
        // Each reward event maps one-to-one, and a null processAt or receivedAt stays null rather
        // than being formatted.
        val events = events.map { event ->
            PlaytimeCampaign.PlaytimeCashbackRewardEvent(
                coins = event.coins,
                processAt = event.processAt?.let { IsoDateFormatter.formatUtc(it) },
                receivedAt = event.receivedAt?.let { IsoDateFormatter.formatUtc(it) }
            )
        }
        return PlaytimeCampaign.PlaytimeCashbackReward(
            totalCoinsCollected = totalCoinsCollected,
            events = events
        )
    }

    fun constructCampaignFrom(playtimePartnerApp: PlaytimePartnerApp): PlaytimeCampaign {
        val appName = playtimePartnerApp.appName
        val description = playtimePartnerApp.appDescription
        val appId = playtimePartnerApp.appID
        val installedAt = playtimePartnerApp.installedAt?.let { IsoDateFormatter.formatUtc(it) }
        val uninstalledAt = playtimePartnerApp.uninstalledAt?.let { IsoDateFormatter.formatUtc(it) }
        val rewardingExpiresAt =
            playtimePartnerApp.rewardingExpiresAt?.let { IsoDateFormatter.formatUtc(it) }
        // -1 marks "no value" in the source record, so 3600 passes through unchanged while -1
        // becomes null. The same rule applies to totalCoinsCollected and completedRewards below.
        val rewardingExpiresAfterSec =
            playtimePartnerApp.rewardingExpiresAfter.takeIf { it != -1 }
        val totalCoinsCollected =
            playtimePartnerApp.totalCoinsCollected.takeIf { it != -1 }
        val totalCoinsPossible = playtimePartnerApp.totalCoinsPossible
        val campaignExpiresAt =
            playtimePartnerApp.campaignExpiresAt?.let { IsoDateFormatter.formatUtc(it) }
        val eventConfig = EventConfig(
            sequentialEvents = playtimePartnerApp.advancePlusConfig?.sequentialEvents?.map {
                it.toRewardAction(
                    "sequential",
                    playtimePartnerApp.installedAt
                )
            } ?: emptyList(),
            bonusEvents = playtimePartnerApp.advancePlusConfig?.bonusEvents?.map {
                it.toRewardAction(
                    "bonus",
                    playtimePartnerApp.installedAt
                )
            } ?: emptyList(),
            playtimeEvents = playtimePartnerApp.rewardLevels?.map {
                PlaytimeRewardAction(
                    position = it.level,
                    type = "playtime",
                    time = it.seconds.toInt(),
                    value = it.value.toInt(),
                    redeemedAt = it.rewardedAt?.let { date -> IsoDateFormatter.formatUtc(date) }
                )
            } ?: emptyList(),
            collectedCoins = totalCoinsCollected,
            totalCoins = totalCoinsPossible,
            cashbackConfig = playtimePartnerApp.inAppPurchaseRewardConfig?.let { conf ->
                PlaytimeCampaign.PlaytimeCashbackConfig(
                    exchangeRate = conf.exchangeRate,
                    description = conf.cashbackDescription,
                    maxLimitPerCampaignUSD = conf.maxLimitPerCampaignUSD,
                    maxLimitPerCampaignCoins = conf.maxLimitPerCampaignCoins,
                    // map completed and pending rewards separately
                    completedRewards = conf.completedRewards?.toCashbackReward(),
                    pendingRewards = conf.pendingRewards?.toCashbackReward()
                )
            },
            multipliers = playtimePartnerApp.timedRewardMultiplierConfig?.takeIf { it.isPlaytimeWithMultiplier }?.events?.map {
                PlaytimeRewardActionMultiplier(
                    eventName = it.eventName,
                    eventDescription = it.eventDescription,
                    factorPercentage = it.multiplierFactorPercentage,
                    multiplierLevels = it.multiplierLevels,
                    status = it.status?.value,
                    usedLevels = it.usedLevels
                )

            } ?: emptyList()
        )

        // An empty category or campaign type collapses to null, so consumers see null instead of
        // "".
        val category = playtimePartnerApp.appCategory?.let { StringUtils.nonEmptyOrNull(it) }
        val type = playtimePartnerApp.campaignType?.let { StringUtils.nonEmptyOrNull(it) }
        val completedRewards = playtimePartnerApp.completedRewards.takeIf { it != -1 }
        val progress = playtimePartnerApp.progress

        // build promotion if any promo fields present
        val promotion: PlaytimeCampaign.PlaytimePromotion? = run {
            val name = playtimePartnerApp.promotion?.name
            val desc = playtimePartnerApp.promotion?.description
            val factor = playtimePartnerApp.promoEvent?.factor?.toFloat()
            val startDate = playtimePartnerApp.promoEvent?.startDate?.let { IsoDateFormatter.formatUtc(it) }
            val endDate = playtimePartnerApp.promoEvent?.endDate?.let { IsoDateFormatter.formatUtc(it) }
            // A promotion needs at least one non-empty name, description, start date or end date.
            // A promoEvent that carries only a factor yields no promotion, and that factor is
            // dropped.
            if (listOf(name, desc, startDate, endDate).any { !it.isNullOrEmpty() }) {
                PlaytimeCampaign.PlaytimePromotion(
                    name = name,
                    description = desc,
                    factorPercentage = factor,
                    startDate = startDate,
                    endDate = endDate,
                    targetingType = playtimePartnerApp.targetingType,
                )
            } else null
        }

        val campaignId = playtimePartnerApp.campaignUUID?.let { StringUtils.nonEmptyOrNull(it) }

        // media: portrait/landscape and thumbnails
        val media = run {
            val portrait = playtimePartnerApp.portrait?.let { StringUtils.nonEmptyOrNull(it) }
            val landscape = playtimePartnerApp.landscape?.let { StringUtils.nonEmptyOrNull(it) }
            // Media is built if either orientation is present. The missing side is still passed to
            // normalize as null, so a portrait-only campaign gets a PlaytimeMedia whose landscape
            // comes from normalize(null).
            if (portrait.isNullOrEmpty().not() || landscape.isNullOrEmpty().not()) {
                PlaytimeCampaign.PlaytimeMedia(
                    portrait = MediaUrlBuilder.normalize(portrait),
                    landscape = MediaUrlBuilder.normalize(landscape)
                )
            } else null
        }

        // Thumbnails follow the same either-orientation rule as media but read the thumbnail
        // fields.
        val thumbnails = run {
            val tPortrait = playtimePartnerApp.thumbnailPortrait?.let { StringUtils.nonEmptyOrNull(it) }
            val tLandscape = playtimePartnerApp.thumbnailLandscape?.let { StringUtils.nonEmptyOrNull(it) }
            if (tPortrait.isNullOrEmpty().not() || tLandscape.isNullOrEmpty().not()) {
                PlaytimeCampaign.PlaytimeMedia(
                    portrait = MediaUrlBuilder.normalize(tPortrait),
                    landscape = MediaUrlBuilder.normalize(tLandscape)
                )
            } else null
        }

        // normalize is called even when the image is missing or empty, so logo is whatever
        // normalize returns for null.
        val logo = MediaUrlBuilder.normalize(playtimePartnerApp.image?.let { StringUtils.nonEmptyOrNull(it) })

        return PlaytimeCampaign(
            campaignId = campaignId,
            campaignName = appName,
            campaignDescription = description,
            appID = appId,
            userInstalledAt = installedAt,
            uninstallAt = uninstalledAt,
            expiresInSec = rewardingExpiresAfterSec,
            expiresAt = rewardingExpiresAt,
            campaignExpiresAt = campaignExpiresAt,
            events = eventConfig,
            category = category,
            type = type,
            completedRewards = completedRewards,
            progress = progress,
            media = media,
            thumbnails = thumbnails,
            logo = logo,
            promotion = promotion,
            completed = playtimePartnerApp.completed
        )
    }

    /**
     * Converts a [PlaytimeAdvancePlusEvent] instance to a [PlaytimeRewardAction] instance
     * for sequential or bonus [taskType].
     */
    private fun PlaytimeAdvancePlusEvent.toRewardAction(
        taskType: String,
        installedAt: Date?
    ): PlaytimeRewardAction {
        // Name and description use nonEmptyOrNull, so an empty string becomes null here. The
        // install date comes from the caller because the booster expiry is computed from it.
        return PlaytimeRewardAction(
            name = StringUtils.nonEmptyOrNull(name),
            description = StringUtils.nonEmptyOrNull(description),
            position = null,
            type = taskType,
            time = null,
            value = amount,
            redeemedAt = rewardedAt?.takeIf { s ->
                IsoDateFormatter.INVALID_DATES.none { invalid ->
                    s.contains(
                        invalid,
                        ignoreCase = false
                    )
                }
            },
            rewardsCount = rewardsCount,
            rewardsCompleted = completedRewards,
            timedCoinsDuration = timedCoinsDuration.toInt(),
            timedCoins = timedCoins,
            originalCoins = originalCoins,
            isActive = isActive,
            isTimed = isTimed,
            timedCoinsExpiresAt = calculateBoosterExpiresAt(IsoDateFormatter.formatUtc(installedAt))
        )
    }
}

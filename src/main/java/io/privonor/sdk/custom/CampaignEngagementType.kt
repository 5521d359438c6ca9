package io.privonor.sdk.custom

import java.net.URI

/**
 * Represents the type of user engagement with a campaign.
 *
 * Each type provides its string identifier through the `type` property.
 *
 * @property type The string representation of the engagement type.
 */
sealed class CampaignEngagementType(val type: String) {

    /**
     * Adds the engagement type as a query parameter, keeping any existing query and fragment.
     */
    fun appendToUrl(url: String): String {
        val param = "$PARAM_NAME=${this.type}"
        // The check is a case-insensitive substring match anywhere in the URL, so an existing
        // parameter of any value is kept untouched.
        if (url.contains("$PARAM_NAME=", ignoreCase = true)) return url // Avoid duplicates
        // URI throws URISyntaxException for malformed input.
        val uri = URI(url)
        val query = uri.rawQuery
        val fragment = uri.rawFragment
        val base = if (fragment != null) url.substringBefore('#') else url
        val newUrl = if (query != null) "$base&${param}" else "$base?${param}"
        return if (fragment != null) "$newUrl#$fragment" else newUrl
    }

    companion object {
        const val PARAM_NAME = "campaign_engagement_type"
    }

    /**
     * Engagement type with the identifier `engaged_click`.
     */
    data object Engage : CampaignEngagementType("engaged_click")

    /**
     * Engagement type with the identifier `click_to_app`.
     */
    data object Click : CampaignEngagementType("click_to_app")
}

/*
 * Data holder for four nullable URL strings tied to a click.
 */
package ads.config

data class ClickContext(
    val deeplink: String?,
    val fallbackUrl: String?,
    val landingUrl: String?,
    val landingFallbackUrl: String?
)

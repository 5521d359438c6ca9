/*
 * Wraps the exception that made a campaign request fail.
 */
package io.privonor.sdk.custom

import kotlin.jvm.JvmField

class PlaytimeCampaignResponseError internal constructor(@JvmField val exception: Exception)

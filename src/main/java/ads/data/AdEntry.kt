/*
 * Groups three kotlinx-serializable data holders, for ad template settings, rewarded-ad extension
 * fields and Omid verification values, inside an AdEntry class that holds no state of its own.
 */
package ads.data

import android.webkit.URLUtil
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

class AdEntry {
        /**
         * Only templateId may be null, so decoding fails when indexUrl or templateSettings is
         * absent.
         */
        @Serializable
        data class TemplateConfig(
            val templateId: String?,
            val indexUrl: String,
            val templateSettings: JsonObject
        )

        /**
         * Every field has a default, so an empty JSON object decodes to orientation 0 with all
         * other fields null.
         */
        @Serializable
        data class RewardedExt(
            val orientation: Int = 0,
            val type: String? = null,
            val amount: Int? = null,
            val ssvSignKey: String? = null,
            val ssvTrackUrl: String? = null
        ) {
            init {
                // The result of the HTTPS check is not used.
                ssvTrackUrl?.let {
                    URLUtil.isHttpsUrl(it)
                }
            }
        }

        @Serializable
        data class Omid(
            val vendorKey: String,
            val verifyParams: String,
            val verifyUrl: String
        )
    }

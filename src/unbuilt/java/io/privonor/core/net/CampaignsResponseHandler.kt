/*
 * Handles a campaign-fetch response according to its form. JSON arrays, raw strings and HTTP
 * errors the base class turns into ApiException become error callbacks on the listener. A JSON
 * object is parsed into campaigns, saved with their icons, and paired with an optional promo event
 * before onCampaignsReceived is called.
 */
package io.privonor.core.net

import android.content.Context
import io.privonor.sdk.custom.PlaytimeCampaignListener
import io.privonor.sdk.custom.PlaytimeCampaignResponse
import io.privonor.sdk.custom.PlaytimeCampaignResponseError
import io.privonor.sdk.internal.PlaytimeAppBase
import io.privonor.sdk.internal.PlaytimeAppParser
import io.privonor.sdk.internal.PlaytimeHelper
import io.privonor.sdk.internal.PlaytimePromoEvent
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class CampaignsResponseHandler(private val mContext: Context, private val mListener: PlaytimeCampaignListener) : ApiErrorHandler() {
    override fun log(response: JSONArray) {
        Logger.w("Received JSON array response \"$response\" where a JSON object was expected")
        Logger.log("An error occurred while fetching the campaigns (3).")
        mListener.onCampaignsReceivedError(PlaytimeCampaignResponseError(ErrorCode.UNEXPECTED_JSON_ARRAY.toErrorCode2()))
    }

    override fun log(response: JSONObject) {
        Logger.i("Got campaigns: $response")
        try {
            // Both keys are required: getJSONArray and getBoolean throw JSONException when a key
            // is missing or has the wrong type, and the catch below reports that as an unexpected
            // server response.
            val apps = response.getJSONArray("Campaigns")
            val vpnUsageDetected = response.getBoolean("VpnUsageDetected")
            // A detected VPN ends handling here, before any entry is parsed or saved.
            if (vpnUsageDetected) {
                mListener.onCampaignsReceivedError(PlaytimeCampaignResponseError(ErrorCode.VPN_USAGE_DETECTED.toErrorCode2()))
                return
            }
            val campaigns = ArrayList<PlaytimeAppBase>(apps.length())
            // Maps package name to image URL for each parsed app with a non-empty URL; a repeated
            // package name keeps the last URL seen.
            val missingIcons: MutableMap<String, String> = HashMap()
            for (i in 0 until apps.length()) {
                val app = PlaytimeAppParser.parse(apps.getJSONObject(i))
                campaigns.add(app)
                val imageUrl = app.imageUrl
                val packageName = app.packageName
                if (imageUrl.isNotEmpty()) {
                    missingIcons[packageName] = imageUrl
                }
            }

            // The raw JSON array is saved, not the parsed objects, and only after the loop has
            // finished; if the loop throws, nothing is saved.
            PlaytimeHelper.saveCampaigns(mContext, apps)
            PartnerIconUtils.saveIcons(mContext, missingIcons)

            var event: PlaytimePromoEvent? = null
            // The boost fields are optional: the factor defaults to 1.0 and each date to null.
            val eventBoostFactor = response.optDouble("EventBoostFactor", 1.0)
            val eventBoostStartDate = response.optString("EventBoostStartDate", null)
            val eventBoostStopDate = response.optString("EventBoostStopDate", null)

            val startDate = PlaytimeHelper.parseDate(eventBoostStartDate)
            val stopDate = PlaytimeHelper.parseDate(eventBoostStopDate)

            // An event is created only for a factor above 1.0 with both dates parsed; e.g. factor
            // 1.5 with an unparsable stop date gives no event, and factor 1.0 never gives one.
            if (eventBoostFactor > 1.0 && startDate != null && stopDate != null) {
                event = PlaytimePromoEvent(
                    eventBoostFactor,
                    startDate,
                    stopDate
                )
            }
            Logger.log("Successfully fetched campaigns.")
            // Campaigns reach the listener in the order the server listed them.
            mListener.onCampaignsReceived(PlaytimeCampaignResponse(campaigns, 0, event))

        } catch (e: JSONException) {
            // Any JSON error in the steps above is reported as an unexpected server response, and
            // the success callback is skipped.
            Logger.w(e)
            Logger.log("An error occurred while fetching the campaigns (1).")
            mListener.onCampaignsReceivedError(
                PlaytimeCampaignResponseError(
                    ErrorCode2(
                        e, HashUtils.formatError(
                            ErrorCode.UNEXPECTED_SERVER_RESPONSE,
                            "PlaytimeServerException"
                        )
                    )
                )
            )
        }
    }

    override fun log(response: String) {
        Logger.w("Received raw string response \"" + response + "\" where a JSON object was expected")
        Logger.log("An error occurred while fetching the campaigns (2).")
        mListener.onCampaignsReceivedError(PlaytimeCampaignResponseError(ErrorCode.UNEXPECTED_STRING.toErrorCode2()))
    }


    /**
     * Lets the base class classify the HTTP error; when it throws an ApiException, that
     * exception's status code is mapped to the error the listener receives.
     */
    override fun handleError(response: HttpStatusException) {
        try {
            super.handleError(response)
        } catch (e: ApiException) {
            Logger.log("An error occurred while fetching the campaigns (5).")
            mListener.onCampaignsReceivedError(
                PlaytimeCampaignResponseError(
                    ErrorMapper.fromHttpCode(e.statusCode, e)
                )
            )
        }
    }


}

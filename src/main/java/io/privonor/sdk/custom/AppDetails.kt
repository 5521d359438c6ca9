/*
 * Builds a read-only view of an app's store details from a JSON object, using opt getters so that
 * absent keys fall back to defaults (empty string, 0 or false) instead of throwing. Category
 * translations are parsed one element at a time into CategoryTranslation objects.
 */
package io.privonor.sdk.custom

import org.json.JSONArray
import org.json.JSONObject

internal class AppDetails(json: JSONObject?) {
    val platform: String
    val androidVersion: Int
    val rating: String
    val numOfRatings: String
    val size: String
    val installs: String
    val ageRating: String
    val category: String
    val hasInAppPurchases: Boolean
    var categoryTranslations: List<CategoryTranslation>? = null

    init {
        // A null object fails here with IllegalArgumentException, before any field is read.
        requireNotNull(json) { "Null Json Object" }
        platform = json.optString("Platform")
        androidVersion = json.optInt("AndroidVersion")
        rating = json.optString("Rating")
        numOfRatings = json.optString("NumOfRatings")
        size = json.optString("Size")
        installs = json.optString("Installs")
        ageRating = json.optString("AgeRating")
        category = json.optString("Category")
        hasInAppPurchases = json.optBoolean("HasInAppPurchases")
        val j: JSONArray? = json.optJSONArray("CategoryTranslations")
        // A missing or non-array key gives an empty list, so the list is non-null right after
        // init, although the var still allows it to be set to null later.
        this.categoryTranslations = if (j != null) {
            (0..<j.length()).map {
                // getJSONObject throws JSONException if an element is not an object.
                CategoryTranslation(j.getJSONObject(it))
            }
        } else {
            emptyList()
        }
    }
}

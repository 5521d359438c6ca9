/*
 * Reads a category name and language from JSON; missing keys give empty strings, and null input
 * throws.
 */
package io.privonor.sdk.custom

import org.json.JSONObject

class CategoryTranslation(json: JSONObject?) {
    val name: String
    val language: String

    init {
        requireNotNull(json) { "Null Json Object" }

        this.name = json.optString("Name")
        this.language = json.optString("Language")
    }
}

/*
 * Pairs a lookup key with text used when the content map lacks it.
 */
package io.privonor.localization

data class LocalizationKey(
    val key: String,
    val defaultValue: String
)

/*
 * Resolves strings from a swappable key-to-text map, using each key's default when missing.
 */
package io.privonor.localization

class Localization {

    private var content = mapOf<String, String>()

    fun localizedStringFor(key: LocalizationKey): String =
        content[key.key] ?: key.defaultValue

    fun updateContent(content: Map<String, String>) {
        this.content = content
    }
}

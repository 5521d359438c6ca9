/*
 * Maps a regex match's first capture group to replacement text, leaving the match unchanged when
 * unmapped.
 */
package io.privonor.core.net

import kotlin.text.MatchResult

internal class PlaceholderReplacer(
    private val replacements: Map<String, String>
) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence {
        val type = match.groupValues[1]
        return replacements[type] ?: match.value
    }
}

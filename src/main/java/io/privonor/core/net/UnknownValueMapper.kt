/*
 * Maps every input string, empty or not, to a single question mark.
 */
package io.privonor.core.net

internal object UnknownValueMapper : (String) -> String {
    override fun invoke(value: String): String {
        return "?"
    }
}

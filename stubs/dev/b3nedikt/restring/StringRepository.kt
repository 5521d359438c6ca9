// Stand-in for the Restring library (dev.b3nedikt.restring), which the package registry does not
// serve: the store of strings per locale that Restring reads.
package dev.b3nedikt.restring

import java.util.Locale

interface StringRepository {
    val supportedLocales: Set<Locale>

    fun getString(locale: Locale, key: String): CharSequence?

    fun getStrings(locale: Locale): Map<String, CharSequence>

    fun setString(locale: Locale, key: String, value: CharSequence)

    fun setStrings(locale: Locale, strings: Map<String, CharSequence>)

    fun getQuantityString(locale: Locale, key: String): Map<PluralKeyword, CharSequence>?

    fun getQuantityStrings(locale: Locale): Map<String, Map<PluralKeyword, CharSequence>>

    fun setQuantityString(locale: Locale, key: String, quantityStrings: Map<PluralKeyword, CharSequence>)

    fun setQuantityStrings(locale: Locale, quantityStrings: Map<String, Map<PluralKeyword, CharSequence>>)

    fun getStringArray(locale: Locale, key: String): Array<CharSequence>?

    fun getStringArrays(locale: Locale): Map<String, Array<CharSequence>>

    fun setStringArray(locale: Locale, key: String, value: Array<CharSequence>)

    fun setStringArrays(locale: Locale, stringArrays: Map<String, Array<CharSequence>>)
}

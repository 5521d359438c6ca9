/*
 * String loader implementing Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
 * that returns empty maps of strings, string arrays and plurals for every locale. Only the
 * supported locales are real data. That list is read from CDLanguageResourceManager once, when the
 * object is first initialized, and the same list is returned on each call.
 */
package com.tormelin.component.languageresource.str

import com.tormelin.component.languageresource.CDLanguageResourceManager
import dev.b3nedikt.restring.PluralKeyword
import dev.b3nedikt.restring.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import java.util.Locale

object LangResourceStringLoader : Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {

    private val locales = CDLanguageResourceManager.getSupportedLocales()

    override fun getQuantityStrings(locale: Locale): Map<String, Map<PluralKeyword, CharSequence>> {
        return emptyMap()
    }

    override fun getStringArrays(locale: Locale): Map<String, Array<CharSequence>> {
        return emptyMap()
    }

    override fun getStrings(locale: Locale): Map<String, CharSequence> {
        return emptyMap()
    }

    override fun getLocales(): ArrayList<Locale> {
        return locales
    }
}

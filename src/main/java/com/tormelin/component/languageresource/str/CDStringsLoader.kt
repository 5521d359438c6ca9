/*
 * Gives Restring a strings loader that supplies only a list of locales, taken from
 * CDLanguageResourceManager, and no content of its own.
 */
package com.tormelin.component.languageresource.str

import com.tormelin.component.languageresource.CDLanguageResourceManager
import dev.b3nedikt.restring.PluralKeyword
import dev.b3nedikt.restring.Restring
import java.util.ArrayList
import java.util.Locale

object CDStringsLoader : Restring.StringsLoader {

    override val locales: ArrayList<Locale> = CDLanguageResourceManager.supportedLocales

    /**
     * All three getters return empty maps, so loading through this object puts no strings into the
     * repository.
     */
    override fun getQuantityStrings(locale: Locale): Map<String, Map<PluralKeyword, CharSequence>> {
        return emptyMap()
    }

    override fun getStringArrays(locale: Locale): Map<String, Array<CharSequence>> {
        return emptyMap()
    }

    override fun getStrings(locale: Locale): Map<String, CharSequence> {
        return emptyMap()
    }

}

/*
 * Keeps localized strings, plural strings and string arrays in memory, per locale, for the
 * Restring library to read. The setters create a locale's inner map on first use and add the
 * locale to the supported set. getString follows "@string/" references stored as values.
 * getStringArray builds arrays from the app's array resources, puts in this repository's strings
 * where entries point to string resources, and caches either the array or an empty marker.
 */
package com.tormelin.component.languageresource.str

import android.content.Context
import android.util.TypedValue
import dev.b3nedikt.restring.PluralKeyword
import dev.b3nedikt.restring.StringRepository
import java.util.Locale

class CDStringRepository(private val context: Context) : StringRepository {
    companion object {
        const val STRING_PREFIX = "@string/"
    }
    /**
     * Each map is keyed first by locale, then by resource key. A locale's inner map exists only
     * after a setter of that kind has run for it, so until then the getters give null or an empty
     * map.
     */
    private val strings = mutableMapOf<Locale, MutableMap<String, CharSequence>>()
    private val quantityStrings =
        mutableMapOf<Locale, MutableMap<String, Map<PluralKeyword, CharSequence>>>()
    private val stringArrays = mutableMapOf<Locale, MutableMap<String, Array<CharSequence>>>()
    /**
     * Every setter adds its locale here, even when the map it writes is empty. supportedLocales
     * hands out this same set.
     */
    private val _supportedLocales = mutableSetOf<Locale>()

    private fun initLocales(locale: Locale) {
        if (locale !in supportedLocales)
            _supportedLocales.add(locale)
    }

    private fun initQuantityStringsAndLocales(locale: Locale) {
        if (locale !in quantityStrings)
            quantityStrings[locale] = mutableMapOf()
        initLocales(locale)
    }

    private fun initStringArraysAndLocales(locale: Locale) {
        if (locale !in stringArrays)
            stringArrays[locale] = mutableMapOf()
        initLocales(locale)
    }

    private fun initStringsAndLocales(locale: Locale) {
        if (locale !in strings)
            strings[locale] = mutableMapOf()
        initLocales(locale)
    }

    /**
     * Only the locale's string arrays are dropped, including the empty markers written by
     * getStringArray. Strings and quantity strings stay, and the locale stays supported.
     */
    fun clear(locale: Locale) {
        setStringArrays(locale, HashMap())
    }

    override fun getQuantityString(locale: Locale, key: String): Map<PluralKeyword, CharSequence>? {
        return quantityStrings[locale]?.get(key)
    }

    override fun getQuantityStrings(locale: Locale): Map<String, Map<PluralKeyword, CharSequence>> {
        return quantityStrings[locale]?.toMap() ?: emptyMap()
    }

    override fun getString(locale: Locale, key: String): CharSequence? {
        return try {
            var s: String? = key
            var res: CharSequence? = null
            // Follows "@string/<key>" references until a plain value is reached
            while (s != null) {
                res = strings[locale]?.get(s)
                // Example: if "a" maps to "@string/b" and "b" maps to "Hi", asking for "a" goes a
                // to b and returns "Hi". If "b" is missing, res becomes null and the result is
                // null.
                if (res != null && res.toString().startsWith(STRING_PREFIX)) {
                    s = res.toString().substring(STRING_PREFIX.length)
                } else {
                    s = null
                }
            }
            res
        } catch (e: Exception) {
            // Falls back to the stored value of the requested key itself, without following
            // references.
            strings[locale]?.get(key)
        }
    }

    override fun getStringArray(locale: Locale, key: String): Array<CharSequence>? {
        var resultArray = getStringArrays(locale)[key]
        if (resultArray != null) {
            // An empty cached array marks a key with no localized entries
            return if (resultArray.isEmpty()) null else resultArray
        }
        var hasCompletedLocalization = false
        try {
            val res = context.resources
            // getIdentifier returns 0 for an unknown name, and obtainTypedArray then throws. The
            // catch below leaves resultArray null, so an empty marker is stored.
            val arrayId = res.getIdentifier(key, "array", context.packageName)
            val array = res.obtainTypedArray(arrayId)
            val value = TypedValue()
            val stringsList = mutableListOf<CharSequence>()
            for (index in 0 until array.length()) {
                if (array.getValue(index, value)) {
                    var stringValue: CharSequence? = null
                    // A positive resourceId means the entry points to another resource, such as
                    // @string/title. Its entry name, here title, is looked up through getString
                    // for this locale. Only a hit counts as localization; otherwise the resource's
                    // own text is used.
                    if (value.resourceId > 0) {
                        val resId = value.resourceId
                        val entryKey = res.getResourceEntryName(resId)
                        stringValue = getString(locale, entryKey)
                        if (stringValue == null) {
                            stringValue = value.string
                        } else {
                            hasCompletedLocalization = true
                        }
                    } else {
                        stringValue = value.string
                    }
                    // Entries whose value has no string form are left out, so the result can be
                    // shorter than the resource array.
                    if (stringValue != null) stringsList.add(stringValue)
                }
            }
            if (stringsList.isNotEmpty()) resultArray = stringsList.toTypedArray()
        } catch (e: Exception) {
            e.printStackTrace()
            hasCompletedLocalization = false
        }

        // The array is cached only if at least one entry came from this repository. Otherwise an
        // empty array is stored, which the check at the top turns into null on later calls for
        // this key.
        if (hasCompletedLocalization && resultArray != null && resultArray.isNotEmpty()) {
            setStringArray(locale,key,resultArray)
        } else {
            setStringArray(locale,key,emptyArray())
        }

        return resultArray
    }

    /**
     * Returns the locale's stored map itself, while getStrings and getQuantityStrings return
     * copies.
     */
    override fun getStringArrays(locale: Locale): Map<String, Array<CharSequence>> {
        return stringArrays[locale] ?: emptyMap()
    }

    override fun getStrings(locale: Locale): Map<String, CharSequence> {
        return strings[locale]?.toMap() ?: emptyMap()
    }

    override val supportedLocales: Set<Locale>
        get() = _supportedLocales

    override fun setQuantityString(
        locale: Locale,
        key: String,
        quantityStrings: Map<PluralKeyword, CharSequence>
    ) {
        initQuantityStringsAndLocales(locale)
        // Adds or replaces this key only; the locale's other quantity strings stay.
        this.quantityStrings[locale]?.run {
            put(key, quantityStrings)
        }
    }

    /**
     * The bulk setters clear the locale's map before copying, so any key absent from the argument
     * is removed.
     */
    override fun setQuantityStrings(
        locale: Locale,
        quantityStrings: Map<String, Map<PluralKeyword, CharSequence>>
    ) {
        initQuantityStringsAndLocales(locale)
        this.quantityStrings[locale]?.run {
            clear()
            putAll(quantityStrings)
        }
    }

    override fun setString(locale: Locale, key: String, value: CharSequence) {
        // Like the other single-key setters, this adds to the locale's map and keeps existing keys.
        initStringsAndLocales(locale)
        strings[locale]?.put(key, value)
    }

    override fun setStringArray(locale: Locale, key: String, value: Array<CharSequence>) {
        initStringArraysAndLocales(locale)
        // Same as for quantity strings: only this key is stored, the other cached arrays and empty
        // markers of the locale stay.
        stringArrays[locale]?.run {
            put(key, value)
        }
    }

    override fun setStringArrays(locale: Locale, stringArrays: Map<String, Array<CharSequence>>) {
        initStringArraysAndLocales(locale)
        this.stringArrays[locale]?.run {
            clear()
            putAll(stringArrays)
        }
    }

    override fun setStrings(locale: Locale, strings: Map<String, CharSequence>) {
        initStringsAndLocales(locale)
        this.strings[locale]?.run {
            clear()
            putAll(strings)
        }
    }
}

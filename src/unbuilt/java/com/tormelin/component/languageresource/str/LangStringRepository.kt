/*
 * Decorates another repository to resolve string redirects and build string arrays from app
 * resources; all other getters and setters simply delegate to proxyRepository. getString follows
 * values starting with STRING_PREFIX to the key named after the prefix, until it reaches a plain
 * value. getStringArray checks the proxy first. On a miss, it reads the array resource and
 * resolves each string reference through getString. It then stores the outcome in the proxy, using
 * an empty array as a marker so a later call answers null without reading resources again.
 */
package com.tormelin.component.languageresource.str

import android.content.Context
import android.util.TypedValue
import dev.b3nedikt.restring.PluralKeyword
import dev.b3nedikt.restring.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
import java.util.Locale

/**
 * 代理源，可以获取更新后资源
 */
internal class LangStringRepository(
    private val context: Context,
    private val proxyRepository: Wwwwwwwwwwwwwwwwwwwwwwwwwwww
) : Wwwwwwwwwwwwwwwwwwwwwwwwwwww {
    /**
     * Read from the proxy once at construction; assigning it here does not change proxyRepository.
     */
    override var supportedLocales: Set<Locale> = proxyRepository.supportedLocales

    companion object {
        /**
         * 表示要跳转到其它资源
         */
        const val STRING_PREFIX = "@string/"
    }

    /**
     * Passes the proxy an empty map as this locale's string arrays; strings and plurals are
     * untouched.
     */
    fun clear(locale: Locale) {
        proxyRepository.setStringArrays(locale, HashMap())
    }

    override fun getQuantityString(
        locale: Locale, key: String
    ): Map<PluralKeyword, CharSequence>? {
        return proxyRepository.getQuantityString(locale, key)
    }

    override fun getQuantityStrings(locale: Locale): Map<String, Map<PluralKeyword, CharSequence>>? {
        return proxyRepository.getQuantityStrings(locale)
    }

    override fun getString(locale: Locale, key: String): CharSequence? {
        // 跳转处理
        var result: CharSequence? = null
        try {
            var objKey: String? = key
            // Example: if "a" holds "@string/b" and "b" holds "Hi", the first pass sets objKey to
            // "b" and the second returns "Hi"; a redirect to a missing key ends with null, not the
            // redirect text.
            while (objKey != null) {
                result = proxyRepository.getString(locale, objKey)
                if (result != null && result.startsWith(STRING_PREFIX)) {
                    objKey = result.substring(STRING_PREFIX.length)
                } else {
                    objKey = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On any exception the redirect chain is abandoned and the raw value of the original
            // key is returned, which may itself start with STRING_PREFIX.
            return proxyRepository.getString(locale, key)
        }
        return result
    }

    override fun getStringArray(locale: Locale, key: String): Array<CharSequence>? {
        var result = proxyRepository.getStringArray(locale, key)
        // A stored empty array is the marker left by an earlier miss, so it is reported as null; a
        // non-empty array is returned as stored.
        if (result != null) {
            return if (result.isEmpty()) {
                null
            } else {
                result
            }
        }

        // 有东西跳到新资源才缓存，没有东西，取默认值
        var isNeedSave = false

        try {
            var resource = context.resources
            // getIdentifier returns 0 for an unknown name and obtainTypedArray then throws, which
            // the catch below turns into an empty-array marker.
            val resId = resource.getIdentifier(key, "array", context.packageName)

            val arrayTypes = resource.obtainTypedArray(resId)
            val typedValue = TypedValue()
            val charSequenceList = mutableListOf<CharSequence>()
            for (i in 0 until arrayTypes.length()) {
                if (arrayTypes.getValue(i, typedValue)) {
                    var value: CharSequence?
                    if (typedValue.resourceId > 0) {
                        value = getString(locale, resource.getResourceEntryName(typedValue.resourceId))
                        if (value == null) {
                            value = typedValue.string
                        } else {
                            isNeedSave = true
                        }

                    } else {
                        value = typedValue.string
                    }

                    // Items with no string value are dropped, so the result can be shorter than
                    // the resource array.
                    if (value != null) {
                        charSequenceList.add(value)
                    }
                }
            }

            // result is still null from the cache miss, so an empty list leaves it null.
            if (!charSequenceList.isNullOrEmpty()) {
                result = charSequenceList.toTypedArray()
            }

        } catch (e: Exception) {
            e.printStackTrace()
            // A failure partway through never saves the array as real data.
            isNeedSave = false
        }

        // Only arrays with at least one override are saved; arrays built purely from resources and
        // all failures store an empty array, so the next call returns null from the check above.
        if (isNeedSave && !result.isNullOrEmpty()) {
            proxyRepository.setStringArray(locale, key, result)
        } else {
            // 防止重复读取
            proxyRepository.setStringArray(locale, key, emptyArray())
        }
        return result
    }

    override fun getStringArrays(locale: Locale): Map<String, Array<CharSequence>>? {
        return proxyRepository.getStringArrays(locale)
    }

    override fun getStrings(locale: Locale): Map<String, CharSequence> {
        return proxyRepository.getStrings(locale)
    }

    override fun setQuantityString(
        locale: Locale, key: String, map: Map<PluralKeyword, CharSequence>
    ) {
        proxyRepository.setQuantityString(locale, key, map)
    }

    override fun setQuantityStrings(
        locale: Locale, map: Map<String, Map<PluralKeyword, CharSequence>>
    ) {
        proxyRepository.setQuantityStrings(locale, map)
    }

    override fun setString(locale: Locale, key: String, value: CharSequence) {
        proxyRepository.setString(locale, key, value)
    }

    override fun setStringArray(locale: Locale, key: String, values: Array<CharSequence>) {
        proxyRepository.setStringArray(locale, key, values)
    }

    override fun setStringArrays(locale: Locale, map: Map<String, Array<CharSequence>>) {
        proxyRepository.setStringArrays(locale, map)
    }

    override fun setStrings(locale: Locale, map: Map<String, CharSequence>) {
        proxyRepository.setStrings(locale, map)
    }
}

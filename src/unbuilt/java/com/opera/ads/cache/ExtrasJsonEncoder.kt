/*
 * Turns the event's params map into a JSON object string, or null when params are absent or no
 * usable pair remains. Keys and values are trimmed, and blank pairs are dropped. Each value is
 * typed from a one-letter key prefix through toPrimitivePair, and anything thrown along the way
 * becomes a failed Result.
 */
package com.opera.ads.cache

import ads.analytics.WebViewVmEventImpl
import ads.config.WebViewSupport

import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonPrimitive

class ExtrasJsonEncoder(private val source: WebViewVmEventImpl) : () -> Result<String?> {

    override operator fun invoke(): Result<String?> = encodeExtras()

    private fun encodeExtras() = source.runCatching {
        val paramsMap = params
        val sm: String? = if (paramsMap != null) {
            val pairs = paramsMap.entries.mapNotNull { (k, v) ->
                val key = k.trim()
                val value = v.trim()
                // A pair such as " a " to "  " is dropped because its value is blank after
                // trimming.
                if (key.isEmpty() || value.isEmpty()) null else key to value
            }
            val extras = pairs
                .map { toPrimitivePair(it.first to it.second) }
                .toMap()
                .takeIf { it.isNotEmpty() }
            if (extras != null) {
                WebViewSupport.json.encodeToString(
                    MapSerializer(String.serializer(), JsonPrimitive.serializer()), extras
                )
            } else {
                null
            }
        } else {
            null
        }
        sm
    }

    companion object {
        // A key like "i.count" is typed by its first letter; the prefix is stripped from the key
        private fun toPrimitivePair(it: Pair<String, String>): Pair<String, JsonPrimitive> {
            val key = it.first
            // The length check needs at least one character after the prefix, so a bare "i." stays
            // a plain string key.
            if (key.length > 2 && key[1] == '.') {
                val primitive = it.second
                // A failed parse falls through to the string form, so "i.count" to "x" keeps its
                // full key and the text "x".
                runCatching {
                    when (key[0]) {
                        'b' -> JsonPrimitive(primitive.toBooleanStrict())
                        'd' -> JsonPrimitive(primitive.toDouble())
                        'f' -> JsonPrimitive(primitive.toFloat())
                        'l' -> JsonPrimitive(primitive.toLong())
                        'i' -> JsonPrimitive(primitive.toInt())
                        else -> null
                    }
                }.onSuccess {
                    // An unknown prefix letter yields null, which also keeps the full key.
                    if (it is JsonPrimitive)
                        return key.substring(2) to it
                }
            }
            return key to JsonPrimitive(it.second)
        }
    }
}

/*
 * Serializes value through the adapter obtained for type.
 */
package io.privonor.utils

import io.privonor.joshi.Joshi

internal fun Joshi.toJson(type: Class<*>, value: Any?) = adapter(type, null).toJson(value)

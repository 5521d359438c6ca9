/*
 * Decode failure that holds the names of the fields the serializer found absent.
 */
package com.moloco.sdk.internal.ortb

internal data class MissingRequiredFields(
    val fields: List<String>
) : DecodeError()

/*
 * Decode failure that carries the exception raised while reading the input.
 */
package com.moloco.sdk.internal.ortb

internal data class InvalidJson(
    val cause: Exception
) : DecodeError()

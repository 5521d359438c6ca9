package com.opera.ads.data

import ads.data.AdMarkup

/**
 * Unparsable, zero, negative or above-five values all become null, so callers never see them.
 */
class Type5Number(private val ad: AdMarkup) : () -> Double? {
  // Only values in the range (0, 5] are accepted.
  override fun invoke(): Double? = ad.events.value
    ?.firstOrNull { it.id == 5 }
    ?.let { it.data }
    ?.value
    ?.toDoubleOrNull()
    ?.takeIf { it > 0.0 && it <= 5.0 }
}

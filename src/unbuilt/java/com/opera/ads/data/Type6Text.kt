/*
 * Supplies the data value of the first event with id 6, or null.
 */
package com.opera.ads.data

import ads.data.AdMarkup

class Type6Text(private val ad: AdMarkup) : () -> String? {
  override fun invoke(): String? =
    ad.events.value?.firstOrNull { it.id == 6 }?.let { it.data }?.value
}

/*
 * Supplies the URL of the first image with id 3, or null.
 */
package com.opera.ads.data

import ads.data.AdMarkup

class Type3Text(private val ad: AdMarkup) : () -> String? {
  override fun invoke(): String? =
    ad.images.value?.firstOrNull { it.id == 3 }?.let { it.image }?.url
}

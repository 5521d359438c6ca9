/*
 * Supplies the URL of the first image with id 2, or null.
 */
package com.opera.ads.data

import ads.data.AdMarkup

class Type2Text(private val ad: AdMarkup) : () -> String? {
  override fun invoke(): String? =
    ad.images.value?.firstOrNull { it.id == 2 }?.let { it.image }?.url
}

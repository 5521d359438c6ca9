/*
 * Supplies the ad's impression trackers with URL replacements applied.
 */
package com.opera.ads.data

import ads.data.AdRequestBuilder
import admodel.filterAndReplaceUrls

class ItemListSupplier(private val holder: AdRequestBuilder) : () -> List<*>? {
  /**
   * Null when the markup has no impression tracker list.
   */
  override fun invoke(): List<*>? = holder.data.markup.impressionTrackers
    ?.filterAndReplaceUrls(holder.urlReplacements)
}

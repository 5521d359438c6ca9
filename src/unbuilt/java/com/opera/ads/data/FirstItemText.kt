/*
 * Supplies the text of the ad's first title asset.
 */
package com.opera.ads.data

import ads.data.AdMarkup
import ads.data.TitleAsset

class FirstItemText(private val ad: AdMarkup) : () -> String? {
  /**
   * Null if the ad has no assets or none is a TitleAsset.
   */
  override fun invoke(): String? =
    ad.assets
      ?.filterIsInstance<TitleAsset>()
      ?.firstOrNull()
      ?.title
      ?.text
}

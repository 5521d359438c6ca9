/*
 * Fills placeholders in a template string from a replacement map.
 */
package com.opera.ads.data

import ads.config.UrlReplacements
import com.opera.ads.config.UrlTemplate

class TemplateReplacer(private val source: UrlReplacements, private val template: String) : () -> String {
  /**
   * Each match of the shared placeholder pattern is rewritten by a UrlTemplate built from
   * source.map.
   */
  override fun invoke(): String = UrlReplacements.placeholderPattern.replace(template, UrlTemplate(source.map))
}

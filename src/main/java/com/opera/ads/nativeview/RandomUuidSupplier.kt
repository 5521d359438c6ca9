/*
 * Supplies a new random UUID string each time it is invoked.
 */
package com.opera.ads.nativeview

import java.util.UUID

object RandomUuidSupplier : () -> String {
  override fun invoke(): String = UUID.randomUUID().toString()
}

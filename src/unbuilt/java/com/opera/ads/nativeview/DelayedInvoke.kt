/*
 * Waits the configured delay in milliseconds, then runs the action.
 */
package com.opera.ads.nativeview

import ads.config.adConfig
import kotlinx.coroutines.delay

suspend fun delayedInvoke(action: () -> Unit) {
  delay(adConfig().delayMillis)
  action()
}

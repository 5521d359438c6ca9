/*
 * Computes the wall-clock time of device boot in milliseconds by subtracting the time elapsed
 * since boot from the current epoch time.
 */
package com.opera.ads.image

import android.os.SystemClock

private fun BootTimeOffset(): Long {
    return System.currentTimeMillis() - SystemClock.elapsedRealtime()
}

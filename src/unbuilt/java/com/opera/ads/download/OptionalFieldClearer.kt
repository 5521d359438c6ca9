/*
 * When enabled is false, sets the builder's Wwwwwwwwwwwwwwwwwwwwwwww field to null, and otherwise
 * leaves the builder unchanged.
 */
package com.opera.ads.download

import okhttp3.Kkkkkkkkkkkkkkkkkkkk_2

internal class OptionalFieldClearer(private val enabled: Boolean) : Function1<Kkkkkkkkkkkkkkkkkkkk_2, Unit> {
    override operator fun invoke(builder: Kkkkkkkkkkkkkkkkkkkk_2) {
        if (!enabled) {
            builder.Wwwwwwwwwwwwwwwwwwwwwwww = null
        }
    }
}

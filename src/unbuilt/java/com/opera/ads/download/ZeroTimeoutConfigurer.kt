/*
 * Points the builder's Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww field at MediaDownloader's shared
 * component and sets Wwwwwwwwwwww to the value DurationUtil converts from zero milliseconds.
 */
package com.opera.ads.download

import app.download.BooleanFlag
import app.download.MediaDownloader
import okhttp3.Kkkkkkkkkkkkkkkkkkkk_2
import java.util.concurrent.TimeUnit
import timing.DurationUtil

internal class ZeroTimeoutConfigurer(private val settings: BooleanFlag) : Function1<Kkkkkkkkkkkkkkkkkkkk_2, Unit> {
    override fun invoke(builder: Kkkkkkkkkkkkkkkkkkkk_2) {
        with(builder) {
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = MediaDownloader.sharedComponent
            Wwwwwwwwwwww = DurationUtil.toTimeout(0L, TimeUnit.MILLISECONDS)
        }
    }
}

/*
 * Always calls Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww on the builder, then passes
 * Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwww to a second builder call only while
 * settings.enabled is true.
 */
package com.opera.ads.download

import app.download.BooleanFlag
import okhttp3.Request
import okhttp3.Wwwwwwwwwwwwwwwwwwwwwwwwww

internal class RequestSettingsConfigurer(private val settings: BooleanFlag) : Function1<Request.Builder, Unit> {
    override operator fun invoke(builder: Request.Builder) {
        builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        if (settings.enabled) {
            builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwww)
        }
    }
}

/*
 * Calls Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww on the given request builder each time it is invoked.
 */
package com.opera.ads.download

import okhttp3.Request

internal object RequestBuilderReset : Function1<Request.Builder, Unit> {
    override fun invoke(builder: Request.Builder) {
        builder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
    }
}

package com.opera.ads.download

import app.download.CancellationSource

/**
 * The source is held but not consulted.
 */
internal class CancelStateReference(private val receiver: CancellationSource) : Function0<Boolean> {
    // This source never reports a cancellation.
    override fun invoke(): Boolean {
        return false
    }
}

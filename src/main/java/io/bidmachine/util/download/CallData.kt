/*
 * Pairs how long a network call took with its response headers.
 */
package io.bidmachine.util.download

import kotlin.time.Duration

internal data class CallData(val executionTime: Duration, val headers: Map<*, *>)

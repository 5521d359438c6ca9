/*
 * Holds a request's coroutine Job as a RequestDelegate, with value-based equality.
 */
package coil3.request

import kotlinx.coroutines.Job

internal data class BaseRequestDelegate(
    private val job: Job,
) : RequestDelegate

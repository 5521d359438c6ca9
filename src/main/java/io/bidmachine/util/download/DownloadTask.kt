/*
 * Links a source URL with the deferred coroutine result tied to it.
 */
package io.bidmachine.util.download

import kotlinx.coroutines.Deferred

internal data class DownloadTask(val url: String, val deferred: Deferred<*>)

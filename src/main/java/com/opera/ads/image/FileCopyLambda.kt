/*
 * Builds a block copying source over target, overwriting, then returning target.
 */
package com.opera.ads.image

import java.io.File
import kotlinx.coroutines.CoroutineScope

internal fun FileCopyLambda(source: File, target: File):
    suspend CoroutineScope.() -> File = {
    source.copyTo(target, overwrite = true)
    target
}

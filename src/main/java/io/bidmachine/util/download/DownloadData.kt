/*
 * Holds a finished download's elapsed time and its written output file.
 */
package io.bidmachine.util.download

import java.io.File
import kotlin.time.Duration

internal data class DownloadData(val executionTime: Duration, val output: File)

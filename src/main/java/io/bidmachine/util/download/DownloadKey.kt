/*
 * Identifies a download by its source URL and destination file path.
 */
package io.bidmachine.util.download

internal data class DownloadKey(val url: String, val outputFilePath: String)

package io.bidmachine.util.cache

import java.io.File
import java.util.Date
import kotlin.time.Duration

/**
 * Metadata information for cached media files
 *
 * This data class represents metadata information for a cached media file,
 * including usage statistics, timing information, and file properties.
 *
 * The metadata is stored as JSON in a ".meta" file next to the media file.
 *
 * @property file The actual file object pointing to the cached media content
 * @property mimeType MIME type of the cached file for content type identification
 * @property sizeBytes Size of the cached file in bytes
 * @property usageFrequency Number of times this file has been accessed
 * @property pingTime Network latency measured to reach the original content source
 * @property downloadTime Time required to download this file from the original source
 * @property lastUsedTime Timestamp of when this file was last accessed
 * @property createdAt Timestamp of when this file was first added to the cache
 *
 * @see MediaFileMetadataManager For metadata persistence and management
 */
data class MediaFileMetadata(
	val file: File,
	val mimeType: String,
	val sizeBytes: Long,
	val usageFrequency: Long,
	val pingTime: Duration,
	val downloadTime: Duration,
	val lastUsedTime: Date,
	val createdAt: Date,
)

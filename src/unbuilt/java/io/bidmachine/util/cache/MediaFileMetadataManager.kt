/*
 * Keeps metadata for cached media files in an in-memory map keyed by file name, backed by JSON
 * ".meta" files written through a FileStore. Saves and deletes update the map under a lock
 * straight away, then launch the disk write or delete in a background scope, so callers don't wait
 * on IO. Reads try the map first, then load and parse the ".meta" file, cache a good result, and
 * drop the metadata if the JSON can't be parsed.
 */
package io.bidmachine.util.cache

import io.bidmachine.util.CacheSettings
import java.io.File
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import storage.FileStore

internal class MediaFileMetadataManager(
	private val settings: CacheSettings,
	private val fileStore: FileStore
) {
	
	/**
	 * Guards only metadataCache; file IO always runs outside this lock.
	 */
	private val lock = Any()
	private val metadataCache = linkedMapOf<String, MediaFileMetadata>()
	/**
	 * SupervisorJob keeps one failed background write or delete from cancelling the other launched
	 * jobs.
	 */
	private val scope by lazy {
		CoroutineScope(SupervisorJob())
	}
	
	fun saveMetadata(metadata: MediaFileMetadata) {
		synchronized(lock) {
			// The map is updated before the write is launched, so a lookup right after this call
			// sees the new value even before the file exists.
			metadataCache[metadata.file.name] = metadata
		}
		scope.launch {
			saveMediaFileMetadataBlock(metadata)
		}
	}
	
	private suspend fun saveMediaFileMetadataBlock(metadata: MediaFileMetadata) =
		withContext(Dispatchers.IO) {
			val metaFile = metaFileFor(metadata.file)
			val content = toJson(metadata).toString()
			fileStore.saveText(metaFile, content)
		}
	
	suspend fun getMetadata(file: File): MediaFileMetadata? =
		withContext(settings.dispatcher) {
			getMediaFileMetadataBlock(file)
		}
	
	private fun getMediaFileMetadataBlock(file: File): MediaFileMetadata? {
		val metadata = synchronized(lock) {
			metadataCache[file.name]
		}
		
		if (metadata != null) return metadata
		
		val metaFile = metaFileFor(file)
		// Lookup order: memory map, then ".meta" file; a missing file means no metadata.
		if (!fileStore.fileExists(metaFile)) return null
		
		// Unreadable text returns null but, unlike bad JSON, leaves the file in place.
		val content = fileStore.getFileText(metaFile) ?: return null
		
		// Catches malformed JSON from the JSONObject constructor; fromJson itself catches missing
		// or mistyped keys.
		val restoredMetadata = try {
			fromJson(JSONObject(content))
		} catch (throwable: Throwable) {
			null
		}
		if (restoredMetadata != null) {
			synchronized(lock) {
				metadataCache[file.name] = restoredMetadata
			}
		} else {
			// Removes the unparseable ".meta" file so later lookups stop at fileExists.
			deleteMetadata(file)
		}
		return restoredMetadata
	}
	
	fun deleteMetadata(file: File) {
		synchronized(lock) {
			metadataCache.remove(file.name)
		}
		scope.launch {
			deleteMediaFileMetadataBlock(file)
		}
	}
	
	private suspend fun deleteMediaFileMetadataBlock(file: File) = withContext(Dispatchers.IO) {
		val metaFile = metaFileFor(file)
		metaFile.delete()
	}
	
	companion object {
		private fun fromJson(json: JSONObject): MediaFileMetadata? = try {
			val file = File(json.getString("file"))
			val mime = json.getString("mime")
			val size = json.getLong("size")
			val frequency = json.getLong("frequency")
			val pingTime = json.getLong("pingTime").toDuration(DurationUnit.MILLISECONDS)
			val downloadTime = json.getLong("downloadTime").toDuration(DurationUnit.MILLISECONDS)
			val lastUsed = Date(json.getLong("lastUsed"))
			val createdAt = Date(json.getLong("createdAt"))
			MediaFileMetadata(
				file,
				mime,
				size,
				frequency,
				pingTime,
				downloadTime,
				lastUsed,
				createdAt
			)
		} catch (throwable: Throwable) {
			null
		}
		
		private fun toJson(metadata: MediaFileMetadata) = JSONObject().apply {
			put("file", metadata.file.path)
			put("mime", metadata.mimeType)
			put("size", metadata.sizeBytes)
			put("frequency", metadata.usageFrequency)
			// Durations are stored as whole milliseconds, so 1.7 ms is written as 1 and restored
			// as 1 ms.
			put("pingTime", metadata.pingTime.inWholeMilliseconds)
			put("downloadTime", metadata.downloadTime.inWholeMilliseconds)
			put("lastUsed", metadata.lastUsedTime.time)
			put("createdAt", metadata.createdAt.time)
		}
		
		// Replaces the last extension of the media file with ".meta"; a ".meta" file is returned as is
		private fun metaFileFor(file: File): File {
			val fileName = file.name
			if (file.extension == "meta") return file
			// For example "video.mp4" gives "video.meta", "a.tar.gz" gives "a.tar.meta", and
			// "clip" gives "clip.meta".
			val baseName = fileName.takeIf { it.lastIndexOf(".") != -1 }
				?.substring(0, fileName.lastIndexOf("."))
				?: fileName
			return File(file.parentFile, "$baseName.meta")
		}
	}
}

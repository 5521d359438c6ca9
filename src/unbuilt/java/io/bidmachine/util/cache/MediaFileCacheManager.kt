/*
 * Keeps downloaded media in a directory where each file is named after a hash of its URL, so a
 * cached copy can be found again from the URL alone. Callers register holder objects against file
 * paths in a lock-guarded map and release them all at once by holder. Session start and low disk
 * space launch a background cleanup that passes a settings snapshot to a lazily built metadata
 * manager under a mutex, so cleanups never overlap. Lookups and metadata reads run on the
 * dispatcher taken from the cache settings.
 */
package io.bidmachine.util.cache

import io.bidmachine.util.CacheSettings
import io.bidmachine.util.download.DownloadData
import io.bidmachine.util.download.DownloadManager
import io.bidmachine.util.download.DownloadTask
import io.bidmachine.util.file.StorageSpaceMonitor
import io.bidmachine.util.cache.CacheLimits
import logging.Logger
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Duration.Companion.days
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class MediaFileCacheManager(
    private val cacheDir: File,
    private val downloadManager: DownloadManager,
    private val storageMonitor: StorageSpaceMonitor,
    private val settings: CacheSettings,
    private val logger: Logger,
) {

    /**
     * SupervisorJob keeps one failed cleanup from cancelling the scope or the other cleanups
     * launched on it.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + settings.dispatcher()) }

    /**
     * Starts as the companion defaults; callers copy it into a local first so the flag check and
     * the cleanup see the same snapshot.
     */
    @Volatile
    private var sessionSettings: CacheEntryMeta = defaultSettings

    /**
     * Built on first use and given this manager; its cleanup calls are made only through
     * withContextAndLock.
     */
    private val mediaFileMetadataManager: MediaFileMetadataManager by lazy {
        MediaFileMetadataManager(this)
    }
    private val mutex = Mutex()
    private val lock = Any()
    /**
     * Maps a file path to the set of objects holding it, guarded by lock; keys whose set empties
     * are removed, so the map size counts held files.
     */
    private val holders = LinkedHashMap<String, MutableSet<Any>>()

    fun onSessionStarted() {
        val lastSettings = sessionSettings
        // Cleanup at session start depends on the canMerge flag, while the low disk space path
        // checks canCache instead.
        if (!lastSettings.flags.canMerge)
            return
        logger.debug("MediaFileCacheManager") { "onSessionStarted" }
        scope.launch { cleanup(lastSettings) }
    }

    fun onLowDiskSpace() {
        val lastSettings = sessionSettings
        if (!lastSettings.flags.canCache)
            return
        logger.debug("MediaFileCacheManager") { "onLowDiskSpace" }
        scope.launch { cleanup(lastSettings) }
    }

    fun holdMediaFile(cacheKey: File, holder: Any) {
        logger.debug("MediaFileCacheManager") { "holdMediaFile file: $cacheKey holder: $holder" }
        synchronized(lock) {
            // Keyed by path and stored in a set, so holding the same file twice with one holder
            // leaves a single entry.
            val holders = holders.getOrPut(cacheKey.path) { mutableSetOf() }
            holders.add(holder)
        }
        printHolderStat()
    }

    // The cache file name is the MD5 hash of the url in base 36
    fun getCacheFile(url: String): File? {
        val bytes = url.toByteArray()
        val hash = try {
            MessageDigest.getInstance("MD5").run {
                update(bytes)
                digest()
            }
        } catch (e: Throwable) {
            null
        }
        // The digest is read as a signed big-endian number and made positive before printing in
        // base 36; for instance, the bytes 0x01 0x00 alone would give 256, written "74". If MD5 is
        // unavailable the hash is null and no file is returned.
        return hash
            .let { if (it == null) null else BigInteger(it).abs() }
            ?.toString(36)
            ?.let { name -> File(cacheDir, name) }
    }

    fun unholdMediaFiles(holder: Any) {
        logger.debug("MediaFileCacheManager") { "unholdMediaFiles holder: $holder" }
        synchronized(lock) {
            // Iterates over a copy of the keys because entries are removed inside the loop.
            holders.keys.toList().forEach { key ->
                holders[key]?.let {
                    it.remove(holder)
                    if (it.isEmpty())
                        holders.remove(key)
                }
            }
        }
        printHolderStat()
    }

    private fun printHolderStat() {
        logger.debug("MediaFileCacheManager") { "held files: ${holders.size}" }
    }

    suspend fun getMediaFileMetadata(path: String) =
        withContext(settings.dispatcher()) { mediaFileMetadataManager.get(path) }

    suspend fun getMediaFile(
        urls: List<String>
    ): Result<File> = withContext(settings.dispatcher()) {
        getMediaFileInternal(urls)
    }

    private suspend fun getMediaFileInternal(
        urls: List<String>
    ): Result<File> = withContext(settings.dispatcher()) {
        // URLs are tried in order and the first whose cached file exists wins; an empty list or no
        // hit gives a failure result.
        urls.firstNotNullOfOrNull { url -> getCacheFile(url)?.takeIf { it.exists() } }
            ?.let { Result.success(it) }
            ?: Result.failure(Exception("No cached media file found"))
    }

    private suspend fun cleanup(
        settings: CacheEntryMeta
    ) {
        withContextAndLock { mediaFileMetadataManager.cleanup(settings) }
    }

    /**
     * Mutex is not reentrant, so a block passed here must not call this again or it will suspend
     * forever.
     */
    private suspend fun <T> withContextAndLock(block: suspend () -> T): T =
        withContext(settings.dispatcher()) { mutex.withLock { block() } }

    private suspend fun awaitDownloadTask(
        task: DownloadTask,
        action: (suspend (DownloadData) -> Unit)?
    ): Result<File> {
        val url = task.url
        val result = task.deferred.await()
        // A failed download keeps its own exception, falling back to a generic one only when none
        // is attached.
        if (result.isFailure) {
            return Result.failure(result.exceptionOrNull() ?: Exception("Unknown error while download $url"))
        }
        val data = result.getOrNull()
        // A successful task still fails here if it produced no data or its output file is missing;
        // action runs only after this check passes.
        if (data == null || !data.output.exists()) {
            return Result.failure(Exception("Download task ($url) completed, but file not found"))
        }
        action?.invoke(data)
        return Result.success(data.output)
    }

    companion object {

        private val defaultFlags = CacheEntryConfig(
            canMerge = true,
            canOffload = true,
            canCache = true
        )

        private val defaultLimits = CacheLimits(
            requiredFreeSpace = 10.seconds,
            requiredFreeCacheSpace = 10.minutes
        )

        private val recencyWeight = RecencyWeight(500L, 0.8)

        private val sizeWeight = RecencyWeight(5L * 1024 * 1024, 0.4)

        private val defaultBudget = CacheBudget(recencyWeight, sizeWeight)

        /**
         * Three days expressed in milliseconds.
         */
        private val maxAgeWeight = RecencyWeight(3.days.inWholeMilliseconds, 1.0)

        private val zeroWeight = RecencyWeight(0, 0.0)

        private val zeroAge = RecencyWeight(0, 0.0)

        private val zeroSize = RecencyWeight(0, 0.0)

        private val weights = listOf(
            OffloadCapabilities(0.1, 0.0, 1.0, maxAgeWeight, zeroWeight, zeroAge, zeroSize)
        )

        private val defaultPolicy = CleanupPolicy(1, defaultBudget, weights)

        /**
         * These combined defaults become the initial sessionSettings of every instance.
         */
        private val defaultSettings = CacheEntryMeta(defaultFlags, defaultLimits, defaultPolicy)

    }

}

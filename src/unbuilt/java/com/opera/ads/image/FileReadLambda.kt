/*
 * Builds a block that reads a value back from the store's target file on a background thread. The
 * file holds a version int, then for version 2 a transformer-mode byte, then the encoded content
 * and a trailing CRC32 long; version 1 files are read as RAW. The content is unwrapped by the mode
 * and decoded by the store's reader, with format problems raised as FileFormatException.
 */
package com.opera.ads.image

import ads.network.GzipFileWriter
import ads.network.JsonFileCache
import ads.network.LengthLimitedInput
import util.requireBackground
import java.io.DataInputStream
import java.io.FileInputStream
import java.util.zip.CRC32
import java.util.zip.CheckedInputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.SerializationException

internal fun FileReadLambda(store: GzipFileWriter):
    suspend CoroutineScope.() -> Any? = {
    requireBackground()
    FileInputStream(store.targetFile).use { input ->
        val crc = CRC32()
        DataInputStream(CheckedInputStream(input.buffered(), crc)).use { data ->
            val version = data.readInt()
            if (version != 1 && version != 2) {
                throw FileFormatException("Unknown version $version, current: 2")
            }
            val mode = if (version != 1) {
                val modeByte = data.readByte()
                TransformerMode.entries.firstOrNull { it.id == modeByte }
                    ?: throw FileFormatException("Bad transformer mode: $modeByte")
            } else {
                TransformerMode.RAW
            }
            // Version 1 files have no mode byte after the version int.
            val modeSize = if (version == 1) 0 else 1
            // Content length without the version int, the mode byte and the trailing CRC long.
            val length = store.targetFile.length() - 4 - modeSize - 8
            // Serialization and argument errors become FileFormatException; for a 100-byte version
            // 2 file the reader sees at most 87 content bytes.
            val result = try {
                (store as JsonFileCache).reader(mode.wrapInput(LengthLimitedInput(data, length)))
            } catch (e: SerializationException) {
                throw FileFormatException(e)
            } catch (e: IllegalArgumentException) {
                throw FileFormatException(e)
            }
            // Taken before the stored long is read, so it covers only the version, mode byte and
            // content.
            val checksum = crc.value
            val expected = data.readLong()
            if (expected != checksum) {
                throw FileFormatException("Bad content cksum: $checksum, expected: $expected")
            }
            data.read()
            result
        }
    }
}

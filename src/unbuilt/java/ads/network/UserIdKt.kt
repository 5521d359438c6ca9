/*
 * Produces a per-install 64-character lowercase hex id, reusing a valid stored value or building
 * one from a random UUID, a checksum and the clocks. getUserId caches the id in a shared atomic
 * reference so all callers see one value. Only the thread whose compare-and-set wins writes a
 * newly generated id to default shared preferences.
 */
package ads.network

import ads.common.EventSource
import android.content.Context
import android.os.SystemClock
import android.preference.PreferenceManager
import androidx.core.content.edit
import java.nio.ByteBuffer
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.CRC32

private const val USER_ID_LENGTH = 64

val userIdCache = EventSource(15)

fun loadOrCreateUserId(context: Context): Pair<String, Boolean> {
    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    // A stored value that fails the format check is ignored and replaced.
    sharedPreferences.getString("opera.ads.sdk.user_id", null)?.let {
        if (isValidUserId(it)) {
            return it to false
        }
    }

    // No valid stored user id, so generate a new one
    val longSize = Long.SIZE_BYTES
    // 32 bytes, four longs, encode to exactly 64 hex digits.
    val rawData = ByteBuffer.wrap(ByteArray(4 * longSize))
    val uuid = UUID.randomUUID()
    val mostBits = uuid.mostSignificantBits
    val leastBits = uuid.leastSignificantBits
    rawData.putLong(mostBits)
    rawData.putLong(leastBits)

    // CRC32 of the concatenated decimal most and least bits of the UUID.
    val uuidString = "$mostBits$leastBits"
    val digest = CRC32().run {
        update(uuidString.toByteArray())
        value
    }

    // The 32-bit checksum repeated in both halves of a long
    val crc64 = digest shl 32 or (digest and 0xFFFFFFFF)

    rawData.putLong(mostBits.inv() xor crc64 xor System.currentTimeMillis())

    rawData.putLong(leastBits.inv() xor crc64 xor SystemClock.elapsedRealtimeNanos())

    val rawBytes = rawData.array()
    // The unsigned view keeps each byte in 00..ff instead of producing negative hex.
    var hexString = rawBytes.asUByteArray().joinToString("") {
        it.toString(16).padStart(2, '0')
    }
    if (hexString.length < USER_ID_LENGTH) {
        @Suppress("NAME_SHADOWING")
        hexString = StringBuilder(USER_ID_LENGTH).apply {
            append(hexString)
            repeat(USER_ID_LENGTH - hexString.length) { append('0') }
        }.toString()
    }

    // Lowercasing matters because isValidUserId accepts only a–f.
    val result = hexString.take(USER_ID_LENGTH).lowercase(Locale.US)
    check(isValidUserId(result))
    return result to true
}

fun isValidUserId(userId: String): Boolean {
    return userId.length == USER_ID_LENGTH
            && userId.all { it in '0'..'9' || it in 'a'..'f' }
}

@Suppress("UNCHECKED_CAST")
fun getUserId(context: Context): String {
    val existingUserId = (userIdCache.userIdRef as AtomicReference<String?>).get()
    if (existingUserId != null) return existingUserId

    val userIdRef = userIdCache.userIdRef as AtomicReference<String?>
    val (userId, genUserId) = loadOrCreateUserId(context)
    assert(isValidUserId(userId))
    do {
        // If another thread stored an id first, its value is returned and this one is neither
        // cached nor saved.
        if (userIdRef.compareAndSet(null, userId)) {
            break
        } else {
            val cachedId = userIdRef.get()
            if (cachedId != null) {
                return cachedId
            }
        }
    } while (true)

    // The flag is true only for a freshly generated id, so a stored one is not rewritten.
    if (genUserId) {
        PreferenceManager.getDefaultSharedPreferences(context).edit {
            putString("opera.ads.sdk.user_id", userId)
        }
    }

    return userIdRef.get()!!
}

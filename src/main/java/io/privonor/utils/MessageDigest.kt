/*
 * Turns a string's UTF-8 bytes into a lowercase hex hash via MessageDigest; an unknown algorithm
 * or other failure gives an empty string.
 */
package io.privonor.utils

import java.math.BigInteger
import java.security.MessageDigest

fun String.digest(algo: String): String {
    if (isEmpty()) return this
    return try {
        val digest: MessageDigest = MessageDigest.getInstance(algo)
        digest.update(toByteArray())
        // Padding restores the leading zeros BigInteger drops: MD5's 16-byte digest always yields
        // 32 hex characters.
        BigInteger(1, digest.digest()).toString(16).padStart(digest.digestLength * 2, '0')
    } catch (e: Exception) {
        ""
    } ?: ""
}

internal fun String.toMd5(): String {
    return digest("MD5")
}

internal fun String.toSha1(): String {
    return digest("SHA-1")
}

internal fun String.toSha256(): String {
    return digest("SHA-256")
}

package io.privonor.utils

import java.util.UUID

/**
 * Each id is a random version-4 UUID string of 36 characters.
 */
internal object IdGenerator {

    /**
     * Generate a random [String] id using [UUID.randomUUID]
     */
    fun generateRandomId() = UUID.randomUUID().toString()
}

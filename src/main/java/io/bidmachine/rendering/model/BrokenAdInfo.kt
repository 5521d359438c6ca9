/*
 * Holds details of a broken ad element, with equality, hashing and the text form written by hand.
 */
package io.bidmachine.rendering.model

internal class BrokenAdInfo(

    val isBroken: Double,
    val adPhaseSequence: Int,
    val adElementName: String,
    val durationMs: Long,
    val adElements: List<Any>

) {

    // Only isBroken, adPhaseSequence and adElementName take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BrokenAdInfo
        if (isBroken != other.isBroken) return false
        if (adPhaseSequence != other.adPhaseSequence) return false
        if (adElementName != other.adElementName) return false
        return true
    }

    /**
     * Combines the same three fields that equals checks, multiplying by 31 at each step, so
     * instances that differ only in durationMs or adElements hash alike.
     */
    override fun hashCode(): Int {
        var result = isBroken.hashCode()
        result = 31 * result + adPhaseSequence
        result = 31 * result + adElementName.hashCode()
        return result
    }

    /**
     * Prints isBroken together with whether it equals exactly 1.0, and leaves adElements out.
     */
    override fun toString(): String =
        "isBroken - $isBroken (${isBroken == 1.0}), adPhaseSequence - $adPhaseSequence, " +
            "adElementName - $adElementName, durationMs - $durationMs"

}

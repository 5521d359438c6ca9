/*
 * Converts an unsigned byte to two lowercase hex digits, so 10 becomes "0a".
 */
package com.opera.ads.image

object HexByteFormatter {
    fun formatHexByte(byte: UByte): CharSequence {
        return byte.toString(16).padStart(2, '0')
    }
}

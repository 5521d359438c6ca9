package com.moloco.sdk.internal.bidtoken

import android.util.Base64
import com.moloco.sdk.internal.DecodeFailure
import com.moloco.sdk.internal.DecodeResult
import com.moloco.sdk.internal.DecodeSuccess
import com.moloco.sdk.internal.LabeledCount
import org.json.JSONObject

/**
 * Extracts the expiry time (exp) from the JWT that follows the first ':' of the token.
 * The JWT payload is Base64-encoded and contains the 'exp' claim.
 */
internal class JwtExpiryParser(
    val token: String,
) {
    /**
     * @return DecodeResult indicating success with expiry time or failure with the error description.
     */
    fun parse(): DecodeResult =
        try {
            // The JWT is everything after the first ':'; with no ':' this index throws and the
            // catch returns a failure.
            val tokenValue = token.split(':')[1]
            val parts = tokenValue.split(".")
            val encodedPayload = parts[1]
            // Flag 0 is Base64.DEFAULT, which rejects nothing for missing padding but does not
            // accept URL-safe '-' or '_' characters.
            val decodedPayload = String(Base64.decode(encodedPayload, 0))
            val jsonObject = JSONObject(decodedPayload)
            val exp = jsonObject.getLong("exp")

            DecodeSuccess(TokenExpiration(exp))
        } catch (e: Exception) {
            // Any failure, including a missing or non-numeric "exp", becomes a DecodeFailure
            // carrying the exception text and count -1.
            DecodeFailure(LabeledCount(e.toString(), -1))
        }
}

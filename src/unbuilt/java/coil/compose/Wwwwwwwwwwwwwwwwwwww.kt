/*
 * Wraps a request, a size and options as a key whose equality and hash depend on listed request
 * fields and the options. equals first tries identity, then accepts either the same request
 * instance or a field-by-field match, and finally requires equal options. The field match mixes
 * value checks (== and equals) with reference checks (===). hashCode folds the same request fields
 * in a fixed order with 31-based multipliers and adds the options hash last.
 */
package coil.compose

import common.Size
import java.util.Arrays

public class Wwwwwwwwwwwwwwwwwwww(
    request: coil.request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww,
    size: Size,
    options: coil.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
) {
    /**
     * Request whose listed fields decide equality; the same instance on both sides counts as equal
     * without checking fields.
     */
    @JvmField
    public val Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww: coil.request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww = request

    @JvmField
    public val Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww: Size = size

    @JvmField
    public val Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww: coil.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 = options

    // The size field takes no part in equality or the hash.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any other type, or null, fails this check and falls through to false.
        if (other is Wwwwwwwwwwwwwwwwwwww) {
            val otherRequest = other.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val request = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            // Fields checked with === must be the very same objects, so requests holding equal but
            // distinct instances there compare unequal; the other fields only need equal values.
            if ((request === otherRequest ||
                    request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww == otherRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww &&
                    request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.equals(otherRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) &&
                    null == null &&
                    null == null &&
                    null == null &&
                    request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww === otherRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww &&
                    null == null &&
                    request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww == otherRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww &&
                    request.Wwwwwwwwwwwwwwwwwwwwwwwwwww == otherRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwww &&
                    request.Wwwwwwwwwwwwwwwwwwwwwwwww == otherRequest.Wwwwwwwwwwwwwwwwwwwwwwwww &&
                    request.Wwwwwwwwwwwwwwwwwwwwwwww == otherRequest.Wwwwwwwwwwwwwwwwwwwwwwww &&
                    request.Wwwwwwwwwwwwwwwwwwwwwww == otherRequest.Wwwwwwwwwwwwwwwwwwwwwww &&
                    request.Wwwwwwwwwwwwwwwwwwwwww == otherRequest.Wwwwwwwwwwwwwwwwwwwwww &&
                    request.Wwwwwwwwwwwwwwwwwwwww === otherRequest.Wwwwwwwwwwwwwwwwwwwww &&
                    request.Wwwwwwwwwwwwwwwwwwww === otherRequest.Wwwwwwwwwwwwwwwwwwww &&
                    request.Wwwwwwwwwwwwwwwwwww === otherRequest.Wwwwwwwwwwwwwwwwwww &&
                    request.Wwwwwwwwwwwww.equals(otherRequest.Wwwwwwwwwwwww) &&
                    request.Wwwwwwwwwwww === otherRequest.Wwwwwwwwwwww &&
                    request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww === otherRequest.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww &&
                    request.Wwwwwwwwwww == otherRequest.Wwwwwwwwwww) &&
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.equals(other.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val request = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
        // Int arithmetic wraps on overflow, which is harmless here; only agreement with equals
        // matters.
        var result = request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.hashCode() * 31
        // 923521 is 31^4 and 961 is 31^2, so each step equals folding the field in at 31 and then
        // folding in extra zero terms: three here and one on the next line.
        result = (request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.hashCode() + result) * 923521
        result = (request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.hashCode() + result) * 961
        // Each Boolean adds 1231 when true and 1237 when false, the values Java's Boolean.hashCode
        // returns. Arrays.hashCode hashes the array by its elements, not its identity.
        result = ((((((request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww.hashCode() + result) * 31 +
            Arrays.hashCode(request.Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww)) * 31 +
            (if (request.Wwwwwwwwwwwwwwwwwwwwwwwww) 1231 else 1237)) * 31 +
            (if (request.Wwwwwwwwwwwwwwwwwwwwwwww) 1231 else 1237)) * 31 +
            (if (request.Wwwwwwwwwwwwwwwwwwwwwww) 1231 else 1237)) * 31 +
            (if (request.Wwwwwwwwwwwwwwwwwwwwww) 1231 else 1237)) * 31
        // Fields that equals compares by reference are hashed by value here; identical references
        // always hash alike, so equal keys still get equal hashes.
        result = (request.Wwwwwwwwwwwwwwwwwwwww.hashCode() + result) * 31
        result = (request.Wwwwwwwwwwwwwwwwwwww.hashCode() + result) * 31
        result = (request.Wwwwwwwwwwwwwwwwwww.hashCode() + result) * 31
        result = (request.Wwwwwwwwwwwww.hashCode() + result) * 31
        result = (request.Wwwwwwwwwwww.hashCode() + result) * 31
        result = (request.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww.hashCode() + result) * 31
        // A helper combines the last request field's inner value with the running result and the
        // multiplier 31.
        result = androidx.credentials.playservices.controllers.CreatePublicKeyCredential.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            request.Wwwwwwwwwww.Wwwwwwwwwwwwww,
            result,
            31,
        )
        // The options hash is added without a further multiply, ending the chain.
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.hashCode() + result
    }
}

/*
 * Represents a media type as a type and a subtype plus an ordered list of parameters, with the
 * combined value and parameters passed to MimeTypeBase. The shorter constructors delegate step by
 * step to the four-argument one.
 */
package app.cookie

class MimeType : MimeTypeBase {
    val type: String
    val subtype: String

    /**
     * Builds the value by passing '/', type and subtype to the helper, then delegates to the
     * four-argument constructor.
     */
    constructor(
        type: String, subtype: String, parameters: List<Pair<String, String?>>
    ) : this(
        type,
        subtype,
        androidx.compose.foundation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwww('/', type, subtype),
        parameters
    )

    constructor(
        type: String, subtype: String, value: String, parameters: List<Pair<String, String?>>
    ) : super(value, parameters) {
        this.type = type
        this.subtype = subtype
    }

    constructor(type: String, subtype: String) : this(
        type, subtype, emptyList()
    )

    /**
     * Type and subtype match regardless of case, but parameters must be equal in order and case,
     * so "Text/HTML" equals "text/html".
     */
    override fun equals(other: Any?): Boolean {
        return other is MimeType && type.equals(
            other.type, ignoreCase = true
        ) && subtype.equals(
            other.subtype, ignoreCase = true
        ) && parameters == other.parameters
    }

    /**
     * Lowercasing here keeps the hash consistent with the case-insensitive comparison in equals.
     */
    override fun hashCode(): Int =
        32 * type.lowercase().hashCode() + subtype.lowercase().hashCode() + 31 * parameters.hashCode()

    companion object {
        val ANY: MimeType = MimeType("*", "*")
    }
}

/*
 * Holds a click handler and a destination URL together as one immutable value.
 */
package ads.config

data class HandleResult(
    val clickHandler: String,
    val destinationUrl: String
)

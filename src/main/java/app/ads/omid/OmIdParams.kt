/*
 * Groups a vendor key, verification parameters and a verification URL into one value.
 */
package app.ads.omid

internal data class OmIdParams(
    val vendorKey: String,
    val verificationParameters: String,
    val verificationUrl: String,
)

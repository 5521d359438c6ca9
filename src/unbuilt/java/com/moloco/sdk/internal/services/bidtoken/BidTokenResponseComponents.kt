/*
 * Holds the server bid token together with its public key and config.
 */
package com.moloco.sdk.internal.services.bidtoken

internal data class BidTokenResponseComponents(
    val bidToken: String,
    val publicKey: String,
    val bidTokenConfig: BidTokenConfig,
)

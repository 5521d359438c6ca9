/*
 * Decodes a JSON string into an item list using the owner's Json settings, unwraps it, and returns
 * success or a typed failure rather than throwing. Missing fields and all other exceptions map to
 * distinct failures, while cancellation is rethrown.
 */
package com.moloco.sdk.internal.ortb

import com.moloco.sdk.internal.DecodeFailure
import com.moloco.sdk.internal.DecodeResult
import com.moloco.sdk.internal.DecodeSuccess
import com.moloco.sdk.internal.ortb.model.ItemList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.MissingFieldException

internal class DecodeJsonCoroutine(
    private val owner: OrtbDecoder,
    private val json: String,
) : suspend (CoroutineScope) -> DecodeResult {
    override suspend fun invoke(scope: CoroutineScope): DecodeResult {
        return try {
            val itemList = owner.json.decodeFromString(ItemList.serializer(), json)
            val unwrapped = ItemListUnwrapper.unwrap(itemList)
            DecodeSuccess(unwrapped)
        } catch (e: MissingFieldException) {
            // This clause must come before the general Exception one, or missing fields would be
            // reported as invalid JSON.
            DecodeFailure(MissingRequiredFields(e.missingFields))
        } catch (e: CancellationException) {
            // Let coroutine cancellation propagate instead of reporting it as invalid JSON
            throw e
        } catch (e: Exception) {
            // Any other error, including parse errors and exceptions from unwrap, becomes an
            // invalid JSON failure.
            DecodeFailure(InvalidJson(e))
        }
    }
}

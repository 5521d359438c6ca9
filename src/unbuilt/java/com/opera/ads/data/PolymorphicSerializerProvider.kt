/*
 * Returns a fresh kotlinx PolymorphicSerializer over Asset, so subtypes resolve through the
 * serializers module.
 */
package com.opera.ads.data

import adcore.Asset
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

internal object PolymorphicSerializerProvider : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> {
        return PolymorphicSerializer(Asset::class)
    }
}

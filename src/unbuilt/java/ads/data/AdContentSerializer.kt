/*
 * Chooses a concrete AdContent deserializer from the key a JSON object carries, so assets are read
 * without a type field.
 */
package ads.data

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

// Custom serializer to handle polymorphic deserialization
object AdContentSerializer : JsonContentPolymorphicSerializer<AdContent>(AdContent::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<AdContent> {
        return when {
            // Keys are tested in this order, so an object with both title and img decodes as
            // TitleAsset; a non-object element throws.
            element.jsonObject.containsKey("title") -> TitleAsset.serializer()
            element.jsonObject.containsKey("img") -> ImageAsset.serializer()
            element.jsonObject.containsKey("data") -> DataAsset.serializer()
            element.jsonObject.containsKey("video") -> NativeAdmVideoAsset.serializer()
            else -> AdContent.serializer()
        }
    }
}

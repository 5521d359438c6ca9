/*
 * Function object that turns off the class discriminator on a JSON builder, so encoded objects
 * carry no type field.
 */
package com.opera.ads.cache

import kotlinx.serialization.json.ClassDiscriminatorMode
import kotlinx.serialization.json.JsonBuilder

object JsonConfigurer : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) = configure(builder)
    private fun configure(builder: JsonBuilder) {
        builder.classDiscriminatorMode = ClassDiscriminatorMode.NONE
    }
}

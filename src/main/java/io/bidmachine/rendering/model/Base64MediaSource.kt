/*
 * An image source whose content is carried as a Base64 string.
 */
package io.bidmachine.rendering.model

data class Base64MediaSource(

    val base64: String

) : ImageSource()

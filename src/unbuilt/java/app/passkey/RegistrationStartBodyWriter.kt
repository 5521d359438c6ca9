/*
 * Writes the captured RegistrationStartRequest into the request body as JSON, passing its class
 * explicitly for serialization.
 */
package app.passkey

import io.privonor.johttp.Request
import io.privonor.passkey.api.RegistrationStartRequest

internal class RegistrationStartBodyWriter(private val request: RegistrationStartRequest) :
    (Request.BodyBuilder) -> Unit {
    override fun invoke(bodyBuilder: Request.BodyBuilder) {
        bodyBuilder.json(request, RegistrationStartRequest::class.java)
    }
}

/*
 * Writes the captured RegistrationFinishRequest into the request body as JSON, passing its class
 * explicitly for serialization.
 */
package app.passkey

import io.privonor.johttp.Request
import io.privonor.passkey.api.RegistrationFinishRequest

internal class RegistrationFinishBodyWriter(private val request: RegistrationFinishRequest) :
    (Request.BodyBuilder) -> Unit {
    override fun invoke(bodyBuilder: Request.BodyBuilder) {
        bodyBuilder.json(request, RegistrationFinishRequest::class.java)
    }
}

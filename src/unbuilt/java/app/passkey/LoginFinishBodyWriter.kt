/*
 * Writes the captured LoginFinishRequest into the request body as JSON, passing its class
 * explicitly for serialization.
 */
package app.passkey

import io.privonor.johttp.Request
import io.privonor.passkey.api.LoginFinishRequest

internal class LoginFinishBodyWriter(private val request: LoginFinishRequest) :
    (Request.BodyBuilder) -> Unit {
    override fun invoke(bodyBuilder: Request.BodyBuilder) {
        bodyBuilder.json(request, LoginFinishRequest::class.java)
    }
}

/*
 * Writes the captured LoginStartRequest into the request body as JSON, passing its class
 * explicitly for serialization.
 */
package app.passkey

import io.privonor.johttp.Request
import io.privonor.passkey.api.LoginStartRequest

internal class LoginStartBodyWriter(private val request: LoginStartRequest) :
    (Request.BodyBuilder) -> Unit {
    override fun invoke(bodyBuilder: Request.BodyBuilder) {
        bodyBuilder.json(request, LoginStartRequest::class.java)
    }
}

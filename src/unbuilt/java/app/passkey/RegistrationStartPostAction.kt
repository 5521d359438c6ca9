/*
 * Builds the registration start POST by first attaching a JSON body writer for the request, then
 * applying the config to that builder.
 */
package app.passkey

import io.privonor.johttp.Request
import io.privonor.passkey.api.RegistrationStartRequest

internal class RegistrationStartPostAction(
    private val config: RegistrationStartRequestConfig,
    private val request: RegistrationStartRequest
) : (Request.PostBuilder) -> Unit {
    override fun invoke(postBuilder: Request.PostBuilder) {
        postBuilder.body(
            RegistrationStartBodyWriter(request = request)
        )
        config(postBuilder)
    }
}

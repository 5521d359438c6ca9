/*
 * Builds the registration finish POST by first attaching a JSON body writer for the request, then
 * applying the config to that builder.
 */
package app.passkey

import io.privonor.johttp.Request
import io.privonor.passkey.api.RegistrationFinishRequest

internal class RegistrationFinishPostAction(
    private val config: RegistrationFinishRequestConfig,
    private val request: RegistrationFinishRequest
) : (Request.PostBuilder) -> Unit {
    override fun invoke(postBuilder: Request.PostBuilder) {
        postBuilder.body(
            RegistrationFinishBodyWriter(request = request)
        )
        config(postBuilder)
    }
}

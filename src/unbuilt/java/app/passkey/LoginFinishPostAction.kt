/*
 * Builds the login finish POST by first attaching a JSON body writer for the request, then
 * applying the config to the same builder.
 */
package app.passkey

import io.privonor.johttp.Request
import io.privonor.passkey.api.LoginFinishRequest

internal class LoginFinishPostAction(
    private val config: LoginFinishRequestConfig,
    private val request: LoginFinishRequest
) : (Request.PostBuilder) -> Unit {
    override fun invoke(postBuilder: Request.PostBuilder) {
        postBuilder.body(
            LoginFinishBodyWriter(request = request)
        )
        config(postBuilder)
    }
}

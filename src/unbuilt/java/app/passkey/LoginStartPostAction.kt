/*
 * Builds the login start POST by first attaching a JSON body writer for the request, then applying
 * the config to that builder.
 */
package app.passkey

import io.privonor.johttp.Request
import io.privonor.passkey.api.LoginStartRequest

internal class LoginStartPostAction(
    private val config: LoginStartRequestConfig,
    private val request: LoginStartRequest
) : (Request.PostBuilder) -> Unit {
    override fun invoke(postBuilder: Request.PostBuilder) {
        postBuilder.body(
            LoginStartBodyWriter(request = request)
        )
        config(postBuilder)
    }
}

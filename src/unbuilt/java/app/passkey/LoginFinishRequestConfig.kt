package app.passkey

import io.privonor.johttp.Request

/**
 * Hook applied after the body is set; it currently leaves the builder unchanged.
 */
internal object LoginFinishRequestConfig : (Request.PostBuilder) -> Unit {
    override fun invoke(configBuilder: Request.PostBuilder) {
        // No extra configuration for this request.
    }
}

package app.passkey

import io.privonor.johttp.Request

/**
 * Hook applied after the body is set; it currently leaves the builder unchanged.
 */
internal object LoginStartRequestConfig : (Request.PostBuilder) -> Unit {
    override fun invoke(configBuilder: Request.PostBuilder) {
        // No extra configuration for this request.
    }
}

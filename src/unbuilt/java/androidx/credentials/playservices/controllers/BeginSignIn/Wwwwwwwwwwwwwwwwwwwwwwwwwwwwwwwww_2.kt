/*
 * Holds a BeginSignIn controller and one value so that a response-handling call can run later as a
 * Runnable. The selector picks the handler, and the value is cast to that handler's argument type.
 */
package androidx.credentials.playservices.controllers.BeginSignIn

import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialUnknownException
import kotlin.jvm.internal.Ref

class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
    @JvmField val Wwwwwwwwwww: CredentialProviderBeginSignInController,
    @JvmField val Wwwwwwwwww: Any,
    @JvmField val Wwwwwwwwwwww: Int,
) : Runnable {
    override fun run() {
        // Selector 0 expects a GetCredentialResponse and 1 a Ref.ObjectRef. Any other value
        // expects a GetCredentialUnknownException. A mismatch fails the cast only when run is
        // called.
        when (Wwwwwwwwwwww) {
            0 -> `CredentialProviderBeginSignInController$handleResponse$3`
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, Wwwwwwwwww as GetCredentialResponse)

            1 -> `CredentialProviderBeginSignInController$handleResponse$4`
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, Wwwwwwwwww as Ref.ObjectRef<*>)

            else -> `CredentialProviderBeginSignInController$handleResponse$6`
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, Wwwwwwwwww as GetCredentialUnknownException)
        }
    }
}

/*
 * Holds a GetSignInIntent controller and one value so that one of four calls can run later as a
 * Runnable. The selector chooses among three handleResponse handlers and an invokePlayServices
 * handler, and the value is cast to that handler's argument type.
 */
package androidx.credentials.playservices.controllers.GetSignInIntent

import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialUnknownException
import kotlin.jvm.internal.Ref

class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
    @JvmField val Wwwwwwwwwww: CredentialProviderGetSignInIntentController,
    @JvmField val Wwwwwwwwww: Any,
    @JvmField val Wwwwwwwwwwww: Int,
) : Runnable {
    override fun run() {
        // Values 0 to 2 select the handleResponse handlers. Every other value, not just 3, reaches
        // the invokePlayServices handler with the value cast to Exception.
        when (Wwwwwwwwwwww) {
            0 -> `CredentialProviderGetSignInIntentController$handleResponse$3`
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, Wwwwwwwwww as GetCredentialResponse)

            1 -> `CredentialProviderGetSignInIntentController$handleResponse$4`
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, Wwwwwwwwww as Ref.ObjectRef<*>)

            2 -> `CredentialProviderGetSignInIntentController$handleResponse$6`
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, Wwwwwwwwww as GetCredentialUnknownException)

            else -> `CredentialProviderGetSignInIntentController$invokePlayServices$1`
                .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwww, Wwwwwwwwww as Exception)
        }
    }
}

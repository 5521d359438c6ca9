package app.passkey.register

import privonor.ads.mediation.AccessibilitySignal
import privonor.ads.mediation.SeatBid
import app.passkey.LoginFinishFailureHandler
import app.passkey.LoginFinishPostAction
import app.passkey.LoginFinishRequestConfig
import app.passkey.LoginFinishSuccessHandler
import io.privonor.johttp.Call
import io.privonor.johttp.Request
import io.privonor.johttp.RetryPolicy
import io.privonor.johttp.withHeader
import io.privonor.passkey.LoginFinish
import io.privonor.passkey.PasskeyException
import io.privonor.passkey.api.LoginFinishRequest
import io.privonor.passkey.api.LoginFinishResponse
import logging.LogTags

/**
 * Handles a successful credential fetch by submitting the credential to
 * the login-finish endpoint.
 *
 * Sends the credential JSON as a POST request to
 * the login-finish endpoint with an exponential
 * retry policy. On success the [onSuccess]
 * callback is invoked with the [LoginFinish]
 * result; on failure [onFailure] receives a
 * [PasskeyException] wrapping the HTTP error.
 *
 * @param session Provides the HTTP client and logger.
 * @param sdkHash Optional SDK hash attached as
 *   the `Privonor-SDKHash` header.
 * @param challenge Value sent together with the
 *   credential in the login-finish request.
 * @param credentials The login-start response,
 *   containing the credential ID.
 * @param onSuccess Callback invoked with the
 *   successful [LoginFinish] result.
 * @param onFailure Callback invoked with any
 *   error encountered during the login-finish
 *   call.
 */
class CredentialFetchHandler(
    private val session: AccessibilitySignal,
    private val sdkHash: String?,
    private val challenge: String,
    private val credentials: SeatBid,
    private val onSuccess: (LoginFinish) -> Unit,
    private val onFailure: (PasskeyException) -> Unit
) : (String) -> Unit {
    /**
     * This runs once a credential has been selected; its responseJson is the platform credential
     * response that the server has to verify.
     */
    override fun invoke(responseJson: String) {
        val logger = session.logger
        if (logger != null) {
            val log = logger.trace(
                "Credential was fetched successfully. Calling Login finish..."
            )
            log.withTag(LogTags.login)
            log.withData("ResponseJson", responseJson)
            log.log()
        }
        // The finish handlers wrap onSuccess and onFailure so that logging and error conversion
        // happen before the caller is notified.
        val client = session.client
        val finishHandler = LoginFinishHandler(session, onSuccess)
        val failureHandler = LoginFinishErrorHandler(onFailure)
        val http = client.http
        // The credential ID comes from the login-start response and the challenge is sent as
        // userHandle, so both have to come from the same login attempt.
        val body = LoginFinishRequest(
            id = credentials.id,
            userHandle = challenge,
            responseJson = responseJson
        )
        var request = Request.post(
            Request.stringToUrl("https://api.example/v1/service/passkey/login/finish"),
            LoginFinishPostAction(LoginFinishRequestConfig, body)
        )
        // The header is added only when a hash was supplied; a null sdkHash sends the request
        // without it.
        if (sdkHash != null) {
            request = request.withHeader("Privonor-SDKHash", sdkHash)
        }
        val call = Call(
            http,
            request,
            LoginFinishResponse::class.java
        )
        // Both handlers are registered before enqueue so that no result can arrive before its
        // handler exists.
        call.onSuccess(LoginFinishSuccessHandler(client, finishHandler))
        call.onFailure(LoginFinishFailureHandler(client, failureHandler))
        // With exponential retry, onFailure is expected only after the retries run out, not on
        // each failed attempt.
        call.withRetry(RetryPolicy.exponential(3)).enqueue()
    }
}

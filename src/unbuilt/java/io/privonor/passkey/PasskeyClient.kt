/*
 * Declares passkey login and registration, reporting results and errors through callbacks instead
 * of return values. The companion factory wires an AccessibilitySignal around a PasskeyWebService
 * built on the given JoHttp, plus the context's CredentialManager wrapped in
 * Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.
 */
package io.privonor.passkey

import passkeyclient.AccessibilitySignal
import passkeyapi.PasskeyWebService

import android.app.Activity
import android.content.Context

import androidx.credentials.CredentialManager

import io.privonor.executor.JoExecutorScope
import io.privonor.johttp.JoHttp
import io.privonor.logger.JoeLogger
import io.ktor.http.cio.internals.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2

interface PasskeyClient {

    companion object {
        /**
         * The optional logger is handed unchanged to both the web service and the client.
         */
        fun create(
            context: Context,
            executorScope: JoExecutorScope,
            joHttp: JoHttp,
            logger: JoeLogger?
        ): PasskeyClient =
            AccessibilitySignal(
                executorScope = executorScope,
                passkeyWebService = PasskeyWebService(
                    joHttp = joHttp,
                    logger = logger
                ),
                credentialManager = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(CredentialManager.create(context)),
                logger = logger
            )
    }

    fun login(
        activity: Activity,
        sdkHash: String? = null,
        userId: String? = null,
        advertiserUserId: String? = null,
        externalUserId: String? = null,
        onSuccess: (LoginFinish) -> Unit,
        onFailure: (PasskeyException) -> Unit
    )

    /**
     * Unlike the other IDs, rewardsConnectId has no default and must be passed, even as null.
     */
    fun register(
        activity: Activity,
        userId: String? = null,
        externalUserId: String? = null,
        rewardsConnectId: String?,
        onPasskeyCreated: (PasskeyData) -> Unit,
        onSuccess: (String) -> Unit,
        onFailure: (PasskeyException) -> Unit,
    )
}

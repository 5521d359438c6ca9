package app.passkey.register

import privonor.ads.mediation.AccessibilitySignal
import privonor.ads.mediation.ActivityLifecycleObserver
import privonor.ads.mediation.ActivityTracker
import privonor.ads.mediation.SeatBid
import android.app.Activity
import android.os.CancellationSignal
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPublicKeyCredentialOption
import app.passkey2.GetPasskeyCallback
import io.privonor.passkey.LoginFinish
import io.privonor.passkey.PasskeyException
import logging.LogTags

/**
 * Starts the platform credential flow after a login-start response is received.
 *
 * Launches the Android credential manager UI using the request JSON from
 * [response], wiring up a lifecycle observer that can cancel the operation.
 *
 * @param session Provides the Android credential manager, executor, and logger.
 * @param activity The activity hosting the credential picker UI.
 * @param sdkHash Optional SDK hash forwarded to the login-finish request.
 * @param sessionId Value forwarded to the login-finish request.
 * @param onSuccess Callback invoked with the [LoginFinish] result after a credential
 *   is successfully selected and submitted.
 * @param onFailure Callback invoked with a [PasskeyException] if any step fails.
 */
class CredentialFlowStarter(
    private val session: AccessibilitySignal,
    private val activity: Activity,
    private val sdkHash: String?,
    private val sessionId: String,
    private val onSuccess: (LoginFinish) -> Unit,
    private val onFailure: (PasskeyException) -> Unit
) : (SeatBid) -> Unit {
    /**
     * The payload is the request JSON that the credential option below consumes, so it is logged
     * before launching.
     */
    override fun invoke(response: SeatBid) {
        val logger = session.logger
        if (logger != null) {
            val log = logger.trace(
                "Login started successfully. Getting credential..."
            )
            log.withTag(LogTags.login)
            log.withData("Request", response.payload)
            log.log()
        }
        val fetchHandler = CredentialFetchHandler(
            session = session,
            sdkHash = sdkHash,
            challenge = sessionId,
            credentials = response,
            onSuccess = onSuccess,
            onFailure = onFailure
        )
        val failureHandler = CredentialFailureHandler(session, response, onFailure)
        // A single signal is shared by the credential call and the cancel handler, so a cancel
        // from the lifecycle observer aborts this exact request.
        val signal = CancellationSignal()
        val executor = session.executorHolder.executor
        val tracker = ActivityTracker(activity, executor)
        val time = AccessibilitySignal.time
        val cancelHandler = CancelHandler(signal, failureHandler)
        val observer = ActivityLifecycleObserver(tracker, time, cancelHandler)
        // The observer is prepared on the executor while the lifecycle callbacks are registered
        // straight away, so lifecycle events can reach the observer before prepare has run.
        executor.execute { tracker.prepare(observer) }
        tracker.application.registerActivityLifecycleCallbacks(observer)
        try {
            // Both results are gated on the tracker, so a result that arrives after the activity
            // stops being active reaches neither onSuccess nor onFailure.
            val guardedFetch = GuardedCallback(tracker, fetchHandler)
            val guardedError = GuardedErrorCallback(tracker, failureHandler)
            val credentialHolder = session.credentialHolder
            val payload = response.payload
            val callbackExecutor = session.executorHolder.executor
            val errorWrapper = CredentialErrorWrapper(guardedError)
            // The callbacks run on the session executor, not necessarily on the main thread, so
            // downstream handlers must not assume they are on the UI thread.
            credentialHolder.credentialManager.getCredentialAsync(
                activity,
                GetCredentialRequest(
                    listOf(
                        GetPublicKeyCredentialOption(payload)
                    )
                ),
                signal,
                callbackExecutor,
                GetPasskeyCallback(
                    onError = errorWrapper,
                    onSuccess = guardedFetch
                )
            )
        } catch (e: Exception) {
            // Launch failures go through the same activity gate as asynchronous errors, so nothing
            // is reported once the activity is inactive.
            if (tracker.isActive) {
                failureHandler.invoke(
                    PasskeyException(
                        cause = e,
                        message = "Unexpected error while launching credential flow."
                    )
                )
            }
        }
    }
}

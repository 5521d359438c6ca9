/*
 * Implements passkey registration and login by posting a start request to a fixed HTTPS endpoint
 * and passing the response to a credential starter. Both methods reject devices below API level 28
 * by invoking the failure callback with a PasskeyException, and make no network call in that case.
 * Otherwise each builds a POST whose body wraps a typed request object, creates a Call bound to
 * the matching response class, attaches success and failure handlers, wraps it with exponential
 * retry and enqueues the wrapped call. The success handler receives the starter, which holds the
 * activity and the caller's callbacks; the failure handler wraps an error handler around the
 * failure callback.
 */
package app.mediation;

import android.app.Activity;
import android.os.Build;

import app.network.JoHttpProvider;

import app.passkey.LoginStartPostAction;
import app.passkey.LoginStartRequestConfig;
import app.passkey.LoginStartSuccessHandler;
import app.passkey.RegistrationStartPostAction;
import app.passkey.RegistrationStartRequestConfig;
import app.passkey.RegistrationStartSuccessHandler;

import app.passkey.register.CredentialCreationStarter;
import app.passkey.register.CredentialFlowStarter;
import app.passkey.register.LoginStartErrorHandler;
import app.passkey.register.RegistrationStartErrorHandler;

import io.privonor.executor.JoExecutorScope;
import io.privonor.johttp.Call;
import io.privonor.johttp.JoHttp;
import io.privonor.johttp.Request;
import io.privonor.johttp.RetryPolicy;
import io.privonor.logger.JoeLogger;
import io.privonor.passkey.PasskeyClient;
import io.privonor.passkey.PasskeyException;
import io.privonor.passkey.api.LoginStartRequest;
import io.privonor.passkey.api.LoginStartResponse;
import io.privonor.passkey.api.RegistrationStartRequest;
import io.privonor.passkey.api.RegistrationStartResponse;
import io.privonor.utils.Time;
import io.privonor.utils.TimeKt;

import kotlin.jvm.functions.Function1;

public final class PasskeyClientImpl implements PasskeyClient {
    public final JoExecutorScope scope;
    public final io.ktor.http.cio.internals.HttpInternals httpInternals;
    public final JoeLogger logger;
    public final JoHttpProvider joHttpProvider;

    public static final Time TIMEOUT = TimeKt.seconds(1L);

    public PasskeyClientImpl(JoExecutorScope scope, JoHttpProvider joHttpProvider,
                             io.ktor.http.cio.internals.HttpInternals httpInternals,
                             JoeLogger logger) {
        this.scope = scope;
        this.joHttpProvider = joHttpProvider;
        this.httpInternals = httpInternals;
        this.logger = logger;
    }

    @Override
    public void register(Activity activity, String userId, String firstName, String lastName, Function1 success, Function1 cancel, Function1 failure) {
        int sdkInt = Build.VERSION.SDK_INT;
        // API level 28 is Android 9; older versions fail immediately.
        if (sdkInt < 28) {
            failure.invoke(new PasskeyException("Passkey not supported by Android version.", null, 2, null));
            return;
        }
        // The registration starter carries the cancel callback as well, so a user-dismissed prompt
        // can be reported separately from a failure.
        final CredentialCreationStarter creationStarter = new CredentialCreationStarter(this, activity, success, userId, cancel,
                failure);

        final RegistrationStartErrorHandler errorHandler = new RegistrationStartErrorHandler(failure);
        // The body holds userId, firstName and lastName, serialized according to the shared
        // RegistrationStartRequestConfig.
        final Request.Post post = Request.Companion.post(Request.Companion.stringToUrl("https://api.sample-host.example/v1/service/passkey/registration/start"), new RegistrationStartPostAction(RegistrationStartRequestConfig.INSTANCE, new RegistrationStartRequest(userId, firstName, lastName)));
        // The HTTP client comes from the provider, and the response is decoded as
        // RegistrationStartResponse.
        final Call call = new Call<>((JoHttp) joHttpProvider.http.getValue(), post, RegistrationStartResponse.class, null, 8, null);
        call.onSuccess(new RegistrationStartSuccessHandler(joHttpProvider, creationStarter));
        // This fully qualified handler is a different class from the imported
        // RegistrationStartErrorHandler, which it wraps together with the provider.
        call.onFailure(new app.passkey.RegistrationStartErrorHandler(joHttpProvider, errorHandler));
        // withRetry returns a separate Call, and that one is enqueued, so retries use the handlers
        // attached above.
        Call retryPolicy = call.withRetry(RetryPolicy.Companion.exponential(3));
        retryPolicy.enqueue();
    }

    @Override
    public void login(Activity activity, String userId, String firstName, String lastName, String extra, Function1 success, Function1 failure) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 28) {
            failure.invoke(new PasskeyException("Passkey not supported by Android version.", null, 2, null));
            return;
        }
        // The login starter gets userId and lastName but not firstName, and has no cancel
        // callback.
        final CredentialFlowStarter starter = new CredentialFlowStarter(this,  activity, userId, lastName, success, failure);
        final LoginStartErrorHandler errorHandler = new LoginStartErrorHandler(failure);
        // Unlike registration, the body carries firstName, lastName and extra but not userId,
        // which goes only to the starter.
        final Request.Post post = Request.Companion.post(Request.Companion.stringToUrl("https://api.sample-host.example/v1/service/passkey/login/start"), new LoginStartPostAction(LoginStartRequestConfig.INSTANCE, new LoginStartRequest(firstName, lastName, extra)));
        final Call call = new Call<>((JoHttp) joHttpProvider.http.getValue(), post, LoginStartResponse.class, null, 8, null);
        call.onSuccess(new LoginStartSuccessHandler(joHttpProvider, starter));
        // As in register, the fully qualified handler from app.passkey wraps the imported error
        // handler together with the provider.
        call.onFailure(new app.passkey.LoginStartErrorHandler(joHttpProvider, errorHandler));
        // The same exponential retry wrapping as registration applies, and the wrapped call is the
        // one enqueued.
        Call retryPolicy = call.withRetry(RetryPolicy.Companion.exponential(3));
        retryPolicy.enqueue();
    }
}

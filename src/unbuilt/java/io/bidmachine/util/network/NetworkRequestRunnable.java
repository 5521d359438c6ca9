/*
 * Runs one step of a NetworkRequest as a task: type 0 performs the HTTP exchange and reports the
 * outcome through the request's onSuccess or onError, and any other type cancels the request. Both
 * paths share the request's destroyed flag, so once a cancel has set it, a send already in
 * progress stops reporting. Cancelling also cancels the request's pending send and timeout tasks,
 * clears their references and posts a follow-up task to callbackTaskManager.
 */
package io.bidmachine.util.network;

import android.os.SystemClock;

import io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwwwwww_2;
import io.ktor.util.pipeline.Wwwwwwwwwwwwwwwwwwwwwwwwww;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import network.ConnectionUtils;
import app.dispatch3.ScheduledDispatcher;
import taskmanager.TaskBase;
import taskmanager.TaskManager;

public final class NetworkRequestRunnable extends TaskBase {

    // 0 sends the request, any other value cancels it
    public final int type;

    public final NetworkRequest request;

    public NetworkRequestRunnable(NetworkRequest request, int type) {
        this.type = type;
        this.request = request;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                NetworkRequest request = this.request;
                AtomicBoolean destroyed = request.destroyed;
                // The start time is read before the connection opens and is passed to finishAction
                // together with the request.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Function0<Unit> finishAction = new NetworkRequest$sendInternal$finishAction$1(request, elapsedRealtime);
                HttpURLConnection connection = null;
                try {
                    // The URL is built from baseUrl and path; a malformed result makes the URL
                    // constructor throw MalformedURLException, which the Throwable catch reports
                    // through onError.
                    connection = request.openConnection(new URL(
                            Wwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(request.baseUrl, request.path)));
                    // A cancel that lands while connecting skips reading the response code, and no
                    // callback fires.
                    if (!destroyed.get()) {
                        int responseCode = connection.getResponseCode();
                        // the request may have been destroyed while waiting for the response
                        if (!destroyed.get()) {
                            // Only 200 reads a body; 204 succeeds with a null result, and any
                            // other code, for example 404, becomes an IllegalResponseException
                            // carrying that code.
                            if (responseCode == 200) {
                                // If read throws, the finishAction and onSuccess calls below are
                                // skipped and the exception goes to onError instead.
                                Object result = request.responseReader.read(connection);
                                finishAction.invoke();
                                request.onSuccess(result);
                            } else if (responseCode == 204) {
                                finishAction.invoke();
                                request.onSuccess(null);
                            } else {
                                finishAction.invoke();
                                request.onError(false,
                                        new FailureResult(new IllegalResponseException(responseCode)));
                            }
                        }
                    }
                } catch (RequestInDestroyedStateException ignored) {
                    // a destroyed request reports nothing
                } catch (Throwable e) {
                    request.onError(false, new FailureResult(e));
                } finally {
                    // The finally block runs on every path, including a destroyed request and a
                    // thrown error, so the connection is handed to ConnectionUtils.disconnect even
                    // when opening it failed and it is still null.
                    finishAction.invoke();
                    ConnectionUtils.disconnect(connection);
                }
                return;
            }
            default: {
                NetworkRequest request = this.request;
                AtomicBoolean destroyed = request.destroyed;
                // Setting the flag makes cancel take effect once; a second cancel finds it set and
                // does nothing.
                if (!destroyed.get()) {
                    destroyed.set(true);
                    NetworkRequestRunnable sendTask = request.sendTask;
                    if (sendTask != null) {
                        // The send task is cancelled on the shared networkTaskManager, while the
                        // timeout task uses the request's own timeoutTaskManager.
                        NetworkRequest.networkTaskManager.cancelTask(sendTask, true);
                    }
                    request.sendTask = null;
                    NetworkRequestRunnable timeoutTask = request.timeoutTask;
                    if (timeoutTask != null) {
                        TaskManager timeoutTaskManager = request.timeoutTaskManager;
                        if (timeoutTaskManager != null) {
                            ((ScheduledDispatcher) timeoutTaskManager).cancelTask(timeoutTask, true);
                        }
                    }
                    // The manager reference is cleared even when no timeout task was set, so a
                    // cancelled request holds no manager reference.
                    request.timeoutTaskManager = null;
                    request.timeoutTask = null;
                    NetworkRequest.callbackTaskManager.execute(new Wwwwwwwwwwwwwwwwww_2(request, 3));
                }
                return;
            }
        }
    }
}

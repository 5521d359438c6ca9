/*
 * Handles the result of an init request. On a successful JSON response it handles the init
 * response, passing 1 and false, applies bundles, and then syncs partner-app changes into the
 * local reward repository. On an HTTP error it parses a 406 body as an init response, passing 2
 * and true, before delegating to the base error handling.
 */
package io.privonor.core.net;

import android.content.Context;

import io.privonor.executor.JoExecutorScope;
import io.privonor.sdk.PlaytimeOptions;

import java.util.Set;

import org.json.JSONObject;

public final class InitResponseHandler extends ApiErrorHandler {
    public final PrivonorBackend owner;
    public final Context context;
    public final PlaytimeOptions options;
    public final PartnerAppChanges changes;

    public InitResponseHandler(PrivonorBackend owner, Context context, PlaytimeOptions options, PartnerAppChanges changes) {
        super(0);
        this.owner = owner;
        this.context = context;
        this.options = options;
        this.changes = changes;
    }

    @Override // io.privonor.core.net.ApiErrorHandler
    public final void log(JSONObject json) {
        InitResponse response = new InitResponse(json);
        // The response is handled before bundles are applied and before the stored partner apps
        // change.
        PrivonorBackend.handleInitResponse(this.owner, this.context, response, 1, false, this.options.initOption);
        PrivonorBackend.applyBundles(this.owner, this.context, response);
        PartnerAppChanges changes = this.changes;
        Context context = this.context;
        // Removals are handed to the shared executor scope as a task, while the save below is
        // called directly on this thread.
        if (!changes.removedApps.isEmpty()) {
            SqliteRewardRepository repository = SqliteRewardRepository.Companion.getInstance(context);
            Set keySet = changes.removedApps.keySet();
            if (keySet != null && !keySet.isEmpty()) {
                // A failure to create or submit the removal task is only logged, so the save step
                // below still runs.
                try {
                    RemovePartnerAppsTask task = new RemovePartnerAppsTask(repository, keySet);
                    ((JoExecutorScope) ExecutorHolder.scope.getValue()).io(task);
                } catch (Exception e) {
                    Logger.log("w", "SQLiteRepository", null, e);
                }
            }
        }
        if (!changes.apps.isEmpty()) {
            SqliteRewardRepository.Companion.getInstance(context).savePartnerApps(changes.apps.values());
        }
    }

    @Override // io.privonor.core.net.ApiErrorHandler
    public final void handleError(HttpStatusException httpStatusException) {
        // Only a 406 body is parsed as an init response; a malformed body is logged and ignored,
        // and the base handling runs either way.
        if (httpStatusException.statusCode == 406) {
            try {
                InitResponse response = new InitResponse(new JSONObject(httpStatusException.error));
                PrivonorBackend.handleInitResponse(this.owner, this.context, response, 2, true, this.options.initOption);
            } catch (Exception e) {
                Logger.log("w", "PrivonorBackend", "Exception while handling init response", e);
            }
        }
        super.handleError(httpStatusException);
        throw null;
    }
}

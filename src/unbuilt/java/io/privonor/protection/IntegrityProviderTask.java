/*
 * Wraps one of two IntegrityHelper steps in a Runnable so it can run later, for example on an
 * executor. The constructor used sets the phase. The token-provider constructor sets phase 0, and
 * run then calls handleProvider. The context constructor sets phase 1, and run then calls
 * prepareProvider. Both paths share the helper, parameters, reason and callback fields.
 */
package io.privonor.protection;

import android.content.Context;

import com.google.android.play.core.integrity.StandardIntegrityManager;

public final class IntegrityProviderTask implements Runnable {
    public final IntegrityHelper host;
    // Holds the token provider in phase 0 and the context in phase 1.
    public final Object provider;
    public final IntegrityParams config;
    public final String reason;
    public final IntegrityHelper.IntegrityCallback callback;
    /**
     * Only the constructors set this, to 0 or 1, and it decides how run reads the provider field.
     */
    public final int phase;

    public IntegrityProviderTask(StandardIntegrityManager.StandardIntegrityTokenProvider provider,
                          IntegrityHelper.IntegrityCallback callback,
                          IntegrityHelper helper,
                          IntegrityParams params,
                          String reason) {
        this.phase = 0;
        this.host = helper;
        this.provider = provider;
        this.config = params;
        this.reason = reason;
        this.callback = callback;
    }

    public IntegrityProviderTask(IntegrityHelper helper,
                          IntegrityParams params,
                          String reason,
                          IntegrityHelper.IntegrityCallback callback,
                          Context context) {
        this.phase = 1;
        this.host = helper;
        this.config = params;
        this.reason = reason;
        this.callback = callback;
        this.provider = context;
    }

    @Override
    public void run() {
        // Any phase other than 0 takes the default branch, so the cast of provider depends on the
        // constructor that set the phase.
        switch (this.phase) {
            case 0:
                IntegrityHelper.handleProvider(
                        (StandardIntegrityManager.StandardIntegrityTokenProvider) this.provider,
                        callback,
                        host,
                        config,
                        reason);
                break;
            default:
                IntegrityHelper.prepareProvider(host, config, reason, callback, (Context) this.provider);
                break;
        }
    }
}

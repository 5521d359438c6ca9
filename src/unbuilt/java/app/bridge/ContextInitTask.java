/*
 * Runnable that makes exactly one context-taking initialization call, chosen by the kind fixed at
 * construction. Both fields are final, so a task always repeats the same call if run again.
 */
package app.bridge;

import ads.config.AppInitializer;

import android.app.Application;
import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

import io.privonor.core.net.u;

public final class ContextInitTask implements Runnable {
    public final int kind;
    public final Context context;

    public ContextInitTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 each pick a specific call, and any other value falls to the default
        // branch. An unexpected kind therefore still runs a profile-installer call instead of
        // failing.
        switch (kind) {
            case 0:
                u.c(context);
                return;
            case 1:
                Application application = AppInitializer.application;
                AppInitializer.initialize(context);
                return;
            case 2:
                ProfileInstallerInitializer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context);
                return;
            default:
                ProfileInstallerInitializer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context);
        }
    }
}

/*
 * Work item that chooses its job by kind when run. Kind 0 requests the App Set ID info and hands a
 * successful result to an AppSetIdListener. Any other kind collects install info through
 * InstallInfoProvider.
 */
package io.bidmachine;

import android.content.Context;

import com.google.android.gms.appset.AppSet;

public final class DeferredTask implements TaskUtils.SafeRunnable {

    public final int kind;
    public final Object holder;
    public final Context context;

    public DeferredTask(int kind, Context context, Object holder) {
        this.kind = kind;
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final void onRun() {
        switch (kind) {
            case 0:
                // The holder's runtime type must match the kind, or this cast throws
                // ClassCastException.
                coil3.request.Wwwwwwwwwwwwwwwwwww request = (coil3.request.Wwwwwwwwwwwwwwwwwww) holder;
                AppSet.getClient(context)
                        .getAppSetIdInfo()
                        .addOnSuccessListener(new AppSetIdListener(request, 3));
                return;
            default:
                InstallInfoProvider installInfoProvider = (InstallInfoProvider) holder;
                InstallInfoProvider.collectInstallInfo(installInfoProvider, context);
                return;
        }
    }
}

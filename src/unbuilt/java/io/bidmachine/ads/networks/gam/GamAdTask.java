/*
 * Runs one ad step as a Runnable, chosen by the task type given at construction. Each branch casts
 * the three object fields to different types, so the caller must pass objects that match the type.
 * The load and show branches set the ad's status before calling into the ad, and they log any
 * exception and report it through the callback. The remaining branch runs a load task
 * synchronously and then drops it from its format's pending map.
 */
package io.bidmachine.ads.networks.gam;

import android.app.Activity;
import android.content.Context;

import com.facebook.internal.Wwwwwww_2;

import ad.iab.style.AdError2;
import io.bidmachine.AdsFormat;
import app.http.Logger;

import java.util.Map;

// Task type 0 loads an ad, 1 shows an ad, any other value runs a load task and then
// removes it from the shared resources' pending tasks for its format.
public final class GamAdTask implements Runnable {

    public final int taskType;
    public final Object lp;
    public final Object rp;
    public final Object cp;

    /**
     * The argument order differs from the field order: the first object comes before the task
     * type.
     */
    public GamAdTask(Object lp, int taskType, Object rp, Object cp) {
        this.taskType = taskType;
        this.lp = lp;
        this.rp = rp;
        this.cp = cp;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                LoadableGAMAd ad = (LoadableGAMAd) lp;
                Context ctx = (Context) rp;
                Wwwwwww_2 callback = (Wwwwwww_2) cp;
                try {
                    // The status becomes Loading before load is called, so it stays Loading even
                    // when load throws.
                    ad.status = InternalGAMAd.Status.Loading;
                    ad.load(ctx, callback);
                } catch (Throwable th) {
                    Logger.logError(th);
                    AdError2.fromThrowable(
                            "Exception loading InternalGAM object",
                            th);
                    callback.Wwwwwwwwwwwwwwwwwwww();
                }
                break;

            case 1:
                MemoryInfo ad2 = (MemoryInfo) lp;
                Activity activity = (Activity) rp;
                ShowCallback showCallback = (ShowCallback) cp;
                try {
                    ad2.status = InternalGAMAd.Status.Showing;
                    ad2.show(activity, showCallback);
                } catch (Throwable th) {
                    Logger.logError(th);
                    AdError2 error = AdError2.fromThrowable(
                            "Exception showing InternalGAM object",
                            th);
                    ((GamAdHandler) showCallback).onShowFailed(error);
                }
                break;

            default:
                GamResources resources = (GamResources) lp;
                GamAdLoadTask task = (GamAdLoadTask) rp;
                AdsFormat format = (AdsFormat) cp;
                // The task runs on the current thread, so its id is removed from the pending map
                // only after run returns.
                task.run();

                String unitId = task.id;
                // The pending map is read and changed only under the resources' lock; a format with
                // no map is skipped.
                synchronized (resources.lock) {
                    Map formatTasks = resources.tasksByFormat.get(format);

                    if (formatTasks != null) {
                        formatTasks.remove(unitId);
                    }
                }
                break;
        }
    }
}

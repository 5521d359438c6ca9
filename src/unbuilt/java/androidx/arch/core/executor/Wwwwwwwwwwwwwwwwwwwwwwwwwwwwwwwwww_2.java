/*
 * Executor whose int mode, fixed at construction, picks where each runnable goes. Modes 0 and 1 go
 * to two ArchTaskExecutor static methods, mode 2 runs the runnable on the calling thread, and 3
 * and 4 go to two WebStorageCompat static methods. Any other mode posts it through
 * AppLovinSdkUtils.runOnUiThread.
 */
package androidx.arch.core.executor;

import androidx.webkit.WebStorageCompat;

import com.applovin.sdk.AppLovinSdkUtils;

import java.util.concurrent.Executor;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Executor {
    public final int Wwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int mode) {
        this.Wwwwwwwwwwwwwwwwwww = mode;
    }

    // The mode given at construction selects where the runnable is dispatched.
    @Override
    public final void execute(Runnable runnable) {
        switch (this.Wwwwwwwwwwwwwwwwwww) {
            case 0:
                ArchTaskExecutor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(runnable);
                return;
            case 1:
                ArchTaskExecutor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(runnable);
                return;
            case 2:
                // Runs synchronously, so execute returns only after the runnable finishes, and any
                // exception it throws reaches the caller.
                runnable.run();
                return;
            case 3:
                WebStorageCompat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(runnable);
                return;
            case 4:
                WebStorageCompat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(runnable);
                return;
            // Every mode outside 0 to 4, such as 5 or -1, lands here.
            default:
                AppLovinSdkUtils.runOnUiThread(runnable);
                return;
        }
    }
}

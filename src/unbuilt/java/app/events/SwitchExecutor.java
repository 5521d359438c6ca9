/*
 * Runs each command by the route chosen by the mode fixed at construction. Mode 0 drops the
 * command, mode 3 runs it on the calling thread and mode 6 posts it through
 * AppLovinSdkUtils.runOnUiThread. Modes 1, 2, 4, 5 and 7 hand it to helper methods of the imported
 * classes, and any other value goes to cu1.a.
 */
package app.events;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.webkit.WebStorageCompat;

import com.applovin.sdk.AppLovinSdkUtils;
import com.yandex.div.core.dagger.DivKitHistogramsModule;

import java.util.concurrent.Executor;

import yads.cu1;

public final class SwitchExecutor implements Executor {
    /**
     * Never changes after construction, so every call on one instance takes the same branch.
     */
    public final int mode;

    public SwitchExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public void execute(Runnable command) {
        switch (mode) {
            case 0:
                break;
            case 1:
                ArchTaskExecutor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(command);
                break;
            case 2:
                ArchTaskExecutor.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(command);
                break;
            case 3:
                command.run();
                break;
            case 4:
                WebStorageCompat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(command);
                break;
            case 5:
                WebStorageCompat.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(command);
                break;
            case 6:
                AppLovinSdkUtils.runOnUiThread(command);
                break;
            case 7:
                DivKitHistogramsModule.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(command);
                break;
            default:
                cu1.a(command);
                break;
        }
    }

    private void discard(Runnable command) {
    }
}

/*
 * Exposes AndroidX's process-wide LifecycleOwner, which follows the whole app moving between
 * foreground and background.
 */
package ads.network;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

public abstract class ProcessLifecycleHelper {

    @DoNotInline
    @NonNull
    public static LifecycleOwner getProcessLifecycleOwner() {
        return ProcessLifecycleOwner.get();
    }
}

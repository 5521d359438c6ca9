/*
 * One lifecycle observer class routes each event to one of three static handlers, picked by the id
 * given at construction. The stored target is cast to the type the chosen handler expects, so a
 * mismatched id and target fail with ClassCastException.
 */
package androidx.savedstate.internal;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.T$b;
import com.yandex.div.core.view2.ReleaseManager;

import kotlinx.coroutines.channels.ProducerScope;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements LifecycleEventObserver {
    /**
     * Fixed at construction; ids 0 and 1 pick named handlers, and every other value falls through
     * to the default branch.
     */
    public final int Wwwwwwwwwwww;
    /**
     * Passed as the first argument to whichever handler the id picks.
     */
    public final Object Wwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object target, int classId) {
        this.Wwwwwwwwwwww = classId;
        this.Wwwwwwwwwww = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // The id selects which owner's lifecycle callback this shared observer forwards to.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                SavedStateRegistryImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((SavedStateRegistryImpl) this.Wwwwwwwwwww, lifecycleOwner, event);
                return;
            case 1:
                T$b.a((ProducerScope) this.Wwwwwwwwwww, lifecycleOwner, event);
                return;
            // Any id other than 0 or 1, negatives included, lands here, so the target must then be
            // a ReleaseManager.
            default:
                ReleaseManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ReleaseManager) this.Wwwwwwwwwww, lifecycleOwner, event);
                return;
        }
    }
}

/*
 * Forwards each window visibility change to Jo.a, passing the new visibility value together with
 * the coroutine ProducerScope captured at construction.
 */
package app.callbacks;

import android.view.ViewTreeObserver;

import com.inmobi.media.Jo;

import kotlinx.coroutines.channels.ProducerScope;

public final class WindowVisibilityListener implements ViewTreeObserver.OnWindowVisibilityChangeListener {
    public final ProducerScope scope;

    public WindowVisibilityListener(ProducerScope scope) {
        this.scope = scope;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        Jo.a(scope, visibility);
    }
}

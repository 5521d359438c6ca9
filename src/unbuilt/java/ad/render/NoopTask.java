/*
 * A task whose onRun does nothing; its constructor takes an AdViewHolder but keeps no reference to
 * it.
 */
package ad.render;

import androidx.annotation.NonNull;

import io.bidmachine.rendering.internal.Wwwwwwwwwwwwwwwwwwwwwww;

public final class NoopTask implements Wwwwwwwwwwwwwwwwwwwwwww {

    public NoopTask(@NonNull AdViewHolder adViewHolder) {
    }

    @Override
    public final void onRun() {
        // do nothing
    }
}

/*
 * Accepts a task failure callback and takes no action; the exception is neither logged nor
 * rethrown.
 */
package io.flutter.embedding.engine.deferredcomponents;

import com.google.android.play.core.tasks.OnFailureListener;

public final class DeferredComponentFailureListener implements OnFailureListener {

    @Override
    public final void onFailure(Exception exception) {
    }
}

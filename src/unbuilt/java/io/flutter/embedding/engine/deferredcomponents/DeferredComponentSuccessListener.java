/*
 * Accepts a task success callback and ignores the result object, taking no action.
 */
package io.flutter.embedding.engine.deferredcomponents;

import com.google.android.play.core.tasks.OnSuccessListener;

public final class DeferredComponentSuccessListener implements OnSuccessListener {

    @Override
    public final void onSuccess(Object obj) {
    }
}

/*
 * Callback that receives the presenter whose model has changed.
 */
package io.bidmachine.rendering.internal;

import io.bidmachine.rendering.model.Presenter;

public interface ModelListener {

    void onModelChanged(Presenter presenter);
}

/*
 * Bridges a view-based ad load back to its ad object: when the helper reports a loaded view, the
 * callback attaches it and reports the outcome through the inherited process callback.
 */
package io.bidmachine;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewAdCallback
        extends AdObjectImpl.BaseUnifiedAdCallback implements AdViewHelper.ViewCallback {

    /**
     * Weak so this callback does not keep the ad object reachable; it may be cleared before the
     * view arrives.
     */
    public final WeakReference<ViewAdObject> viewAdObject;

    public ViewAdCallback(ViewAdObject viewAdObject, AdProcessCallback processCallback) {
        super(processCallback);
        this.viewAdObject = new WeakReference<>(viewAdObject);
    }

    @Override
    public final void onViewLoaded(View view) {
        ViewAdObject viewAdObject = this.viewAdObject.get();
        // Success is reported only after setAdView, so the view is in place first; a collected ad
        // object becomes a load failure instead.
        if (viewAdObject != null) {
            viewAdObject.setAdView(view);
            processCallback.processLoadSuccess();
        } else {
            processCallback.processLoadFail(
                    Logs.Errors.create("ViewAdObject is null"));
        }
    }

}

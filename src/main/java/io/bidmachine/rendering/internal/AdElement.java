/*
 * Lifecycle hooks for a rendered ad element; attach and onShown default to doing nothing.
 */
package io.bidmachine.rendering.internal;

import android.view.ViewGroup;

public interface AdElement {

    default void attach(ViewGroup parent) { }

    default void onShown() { }

    void onDetach();
    void onAdShown();
    void onAdResumed();
    void onAdClicked();

}

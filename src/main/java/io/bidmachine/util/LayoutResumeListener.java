/*
 * One-shot layout listener that resumes a suspended coroutine with the laid-out view on the first
 * layout change it receives.
 */
package io.bidmachine.util;

import android.view.View;

import kotlin.Result;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class LayoutResumeListener implements View.OnLayoutChangeListener {

    public final CancellableContinuationImpl continuation;
    public final View targetView;

    public LayoutResumeListener(View targetView, CancellableContinuationImpl continuation) {
        this.targetView = targetView;
        this.continuation = continuation;
    }

    @Override
    public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        // Unregistering before resuming keeps later layout passes from resuming the continuation
        // again.
        targetView.removeOnLayoutChangeListener(this);
        continuation.resumeWith(view);
    }
}

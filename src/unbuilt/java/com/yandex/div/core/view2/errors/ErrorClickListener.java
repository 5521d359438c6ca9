/*
 * Routes a view click to one of three static error handlers, picked by kind and applied to the
 * stored target.
 */
package com.yandex.div.core.view2.errors;

import android.view.View;

public final class ErrorClickListener implements View.OnClickListener {
    // Selects which click handler of the target is invoked.
    public final int kind;
    public final Object target;

    public ErrorClickListener(Object obj, int kind) {
        this.kind   = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(android.view.View clickedView) {
        // Kinds 0 and 1 need a DetailsViewGroup target, for onErrorClick and onErrorAction. Any
        // other kind needs an ErrorView, so a target of the wrong class throws ClassCastException
        // at click time, not at construction.
        switch (kind) {
            case 0:
                DetailsViewGroup.onErrorClick((DetailsViewGroup) target, clickedView);
                return;
            case 1:
                DetailsViewGroup.onErrorAction((DetailsViewGroup) target, clickedView);
                return;
            default:
                ErrorView.onErrorViewClick((ErrorView) target, clickedView);
                return;
        }
    }
}

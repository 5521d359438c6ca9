/*
 * Forwards layout changes of a view to DivBaseBinder.applyLayoutChange. The constructor fixes the
 * view, binder, Div2View, a path string, a DivLayoutProviderVariablesHolder, the binding context
 * and a binding key. Every layout pass then hands these on with the new and old edge coordinates
 * Android supplies, so the static method sees both the captured state and the change.
 */
package com.yandex.div.core.view2.divs;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.Div2View;

public final class DivLayoutChangeListener implements View.OnLayoutChangeListener {
    public final View view;
    public final DivBaseBinder binder;
    public final Div2View divView;
    public final String path;
    public final DivLayoutProviderVariablesHolder variablesHolder;
    public final BindingContext bindingContext;
    public final String bindingKey;

    public DivLayoutChangeListener(View view, DivBaseBinder binder, Div2View divView, String path, DivLayoutProviderVariablesHolder variablesHolder, BindingContext bindingContext, String bindingKey) {
        this.view               = view;
        this.binder             = binder;
        this.divView            = divView;
        this.path               = path;
        this.variablesHolder    = variablesHolder;
        this.bindingContext     = bindingContext;
        this.bindingKey         = bindingKey;
    }

    @Override
    public final void onLayoutChange(android.view.View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        BindingContext context = bindingContext;
        String key = bindingKey;
        // Edges keep Android's order, left, top, right, bottom, new before old; width is right
        // minus left, so left 10 and right 110 give 100.
        DivBaseBinder.applyLayoutChange(view, binder, divView, path, variablesHolder, context, key, changedView, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }
}

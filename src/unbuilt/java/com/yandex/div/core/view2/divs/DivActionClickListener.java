/*
 * Adapts an Android click callback to DivActionBinder. The constructor captures the bound view,
 * the action list, an expression, the binding context and the binder. Each click passes all of
 * these, plus the view Android reports as clicked, to the static DivActionBinder.handleClick.
 */
package com.yandex.div.core.view2.divs;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public final class DivActionClickListener implements View.OnClickListener {
    public final Expression expression;
    public final BindingContext bindingContext;
    public final DivActionBinder binder;
    public final View view;
    public final List actions;

    public DivActionClickListener(View view, Expression expression, BindingContext bindingContext, DivActionBinder binder, List actions) {
        this.expression     = expression;
        this.bindingContext = bindingContext;
        this.binder         = binder;
        this.view           = view;
        this.actions        = actions;
    }

    @Override
    public final void onClick(android.view.View clickedView) {
        android.view.View view = this.view;
        List actions = this.actions;
        // The captured view and the reported clickedView are passed as separate arguments, so the
        // handler receives both.
        DivActionBinder.handleClick(expression, bindingContext, binder, view, actions, clickedView);
    }
}

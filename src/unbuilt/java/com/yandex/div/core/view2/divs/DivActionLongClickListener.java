/*
 * Long-click counterpart of the click adapter: it holds the same five captured values and, on each
 * long press, forwards them with the pressed view to DivActionBinder.handleLongClick.
 */
package com.yandex.div.core.view2.divs;

import android.view.View;

import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.json.expressions.Expression;

import java.util.List;

public final class DivActionLongClickListener implements View.OnLongClickListener {
    public final Expression expression;
    public final BindingContext bindingContext;
    public final DivActionBinder binder;
    public final View view;
    public final List actions;

    public DivActionLongClickListener(View view, Expression expression, BindingContext bindingContext, DivActionBinder binder, List actions) {
        this.expression     = expression;
        this.bindingContext = bindingContext;
        this.binder         = binder;
        this.view           = view;
        this.actions        = actions;
    }

    @Override
    public final boolean onLongClick(android.view.View clickedView) {
        android.view.View view = this.view;
        List actions = this.actions;
        // The boolean from handleLongClick goes straight back to Android, where true marks the
        // long press as consumed so no ordinary click follows it.
        return DivActionBinder.handleLongClick(expression, bindingContext, binder, view, actions, clickedView);
    }
}

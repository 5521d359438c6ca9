/*
 * Captures everything needed to show a tooltip when a preload finishes, then hands it all back to
 * DivTooltipController in one static call. The constructor stores twelve values in final fields,
 * and finish passes them in the same order, followed by the preload success flag. Whether the
 * tooltip appears after success or failure is left to the controller. No field changes after
 * construction, so each call to finish replays the same twelve arguments.
 */
package com.yandex.div.core.tooltip;

import android.view.View;

import com.yandex.div.core.DivPreloader;
import com.yandex.div.core.util.SafePopupWindow;
import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.Div2View;
import com.yandex.div.json.expressions.ExpressionResolver;
import com.yandex.div2.Hh;
import com.yandex.div2.Illllllllllllllllll_2;

public final class TooltipShowCallback implements DivPreloader.Callback {
    public final View anchor;
    public final DivTooltipController controller;
    public final Div2View divView;
    public final Hh container;
    public final boolean shouldShow;
    public final BindingContext bindingContext;
    public final DivTooltipContainer tooltipContainer;
    public final SafePopupWindow popupWindow;
    /**
     * anchor and anchorView are separate View fields passed in different positions, so swapping
     * them would hand the controller the wrong view.
     */
    public final View anchorView;
    public final ExpressionResolver resolver;
    public final Illllllllllllllllll_2 divTooltip;
    public final TooltipData tooltipData;

    /**
     * The parameter order matches the order finish uses when calling the controller, so changing
     * one order means changing the other.
     */
    public TooltipShowCallback(TooltipData data, View anchor, DivTooltipController controller,
                               Div2View divView, Hh container, boolean shouldShow,
                               DivTooltipContainer tooltipContainer, SafePopupWindow popupWindow,
                               View anchorView, ExpressionResolver resolver, BindingContext bindingContext, Illllllllllllllllll_2 divTooltip) {
        this.tooltipData = data;
        this.anchor = anchor;
        this.controller = controller;
        this.divView = divView;
        this.container = container;
        this.shouldShow = shouldShow;
        this.tooltipContainer = tooltipContainer;
        this.popupWindow = popupWindow;
        this.anchorView = anchorView;
        this.resolver = resolver;
        this.bindingContext = bindingContext;
        this.divTooltip = divTooltip;
    }

    /**
     * Runs as the DivPreloader.Callback and forwards isSuccess unchanged as the last argument,
     * after the twelve stored values.
     */
    @Override
    public void finish(boolean isSuccess) {
        DivTooltipController.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                this.tooltipData,
                this.anchor,
                this.controller,
                this.divView,
                this.container,
                this.shouldShow,
                this.tooltipContainer,
                this.popupWindow,
                this.anchorView,
                this.resolver,
                this.bindingContext,
                this.divTooltip,
                isSuccess
        );
    }
}

/*
 * Exposes a tab layout's maximum tab width to TabView, recalculating it through
 * BaseIndicatorTabLayout on every request.
 */
package com.yandex.div.internal.widget.tabs;

public final class IndicatorMaxWidthListener implements TabView.MaxWidthProvider, TabView.OnUpdateListener {

    public final BaseIndicatorTabLayout layout;

    public IndicatorMaxWidthListener(BaseIndicatorTabLayout tabLayout) {
        this.layout = tabLayout;
    }

    @Override
    public int getMaxWidth() {
        return BaseIndicatorTabLayout.calculateMaxTabWidth(this.layout);
    }
}

/*
 * Supplies TabView's default maximum width whenever a tab asks for its limit.
 */
package com.yandex.div.internal.widget.tabs;

public final class TabViewMaxWidthProvider implements TabView.MaxWidthProvider {
    @Override
    public final int getMaxWidth() {
        return TabView.defaultMaxWidth();
    }
}

/*
 * Serves a fixed tab list in two roles. As BaseDivTabbedCardUi.Input it yields the list through
 * DivTabsBinder.unwrapTabs, and as a listener action it passes the raw list to whatever callback
 * invoke receives, chosen by type.
 */
package com.yandex.div.core.view2.divs.tabs;

import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;

import io.bidmachine.media3.common.Www;

import java.util.List;

import listeners.ListenerEvent;

import player.ListenerHost;
import player.PlayerListener;

import yads.ListDispatch;
import yads.ListReceiver;
import yads.ListenerAction;

public final class DivTabsInput implements BaseDivTabbedCardUi.Input, ListenerEvent, ListenerAction {
    // Selects which callback invoke() forwards the list to.
    public final int type;
    public final List tabs;

    public DivTabsInput(List list, int type) {
        this.type = type;
        this.tabs = list;
    }

    @Override
    public List getTabs() {
        // The stored list is not returned as is; each call hands it to unwrapTabs and returns that
        // result.
        return DivTabsBinder.unwrapTabs(tabs);
    }

    @Override
    public void invoke(Object p) {
        // Type 1 treats the argument as Www and calls onCues with the list, and type 2 dispatches
        // the list to a ListReceiver. Any other type, including the 3 set by the second
        // constructor, only casts the argument to PlayerListener.
        switch (type) {
            case 1:
                ((Www) p).onCues(tabs);
                return;
            case 2:
                ListDispatch.dispatch(tabs, (ListReceiver) p);
                return;
            default:
                ((PlayerListener) p).getClass();
                return;
        }
    }

    /**
     * The host argument is not stored; this constructor only fixes type 3.
     */
    public DivTabsInput(ListenerHost host, List list) {
        this.type = 3;
        this.tabs = list;
    }
}

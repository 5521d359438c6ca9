/*
 * Switches the div view to state j, always passing true as the flag.
 */
package com.yandex.div.core;

public abstract class DivStateSwitcher {
    public static void switchState(DivViewFacade divViewFacade, long j) {
        divViewFacade.switchToState(j, true);
    }
}

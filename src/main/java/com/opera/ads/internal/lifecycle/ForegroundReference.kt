/*
 * Function object that reports a shown state by calling onShown on whatever visibility listener it
 * is given.
 */
package com.opera.ads.internal.lifecycle

import app.activitytracking.VisibilityListener

internal class ForegroundReference : (VisibilityListener) -> Unit {

    override fun invoke(listener: VisibilityListener) {
        listener.onShown()
    }

    companion object {
        /**
         * One shared instance is enough, because the class holds no state.
         */
        val instance = ForegroundReference()
    }
}

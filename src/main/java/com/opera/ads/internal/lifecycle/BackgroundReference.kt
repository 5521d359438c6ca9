/*
 * Function object that reports a hidden state by calling onHidden on whatever visibility listener
 * it is given.
 */
package com.opera.ads.internal.lifecycle

import app.activitytracking.VisibilityListener

internal class BackgroundReference : (VisibilityListener) -> Unit {

    override fun invoke(listener: VisibilityListener) {
        listener.onHidden()
    }

    companion object {
        /**
         * One shared instance is enough, because the class holds no state.
         */
        val instance = BackgroundReference()
    }
}

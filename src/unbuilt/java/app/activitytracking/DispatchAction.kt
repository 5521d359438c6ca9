/*
 * Holds a plain callback (kind 0) or an m.d value (kind 1) and invokes it on visibility events.
 */
package app.activitytracking

import com.opera.ads.config.m

class DispatchAction : VisibilityListener {
    val kind: Int
    val payload: Any

    constructor(marker: m.d) {
        kind = 1
        payload = marker
    }

    constructor(action: () -> Unit) {
        kind = 0
        payload = action
    }

    private fun release() {}

    override fun onShown() = when (kind) {
        0 -> (payload as () -> Unit).invoke()
        else -> (payload as m.d).invoke()
    }

    /**
     * Kind 0 also runs on hide; an m.d value runs only on show.
     */
    override fun onHidden() = when (kind) {
        0 -> (payload as () -> Unit).invoke()
        else -> Unit
    }
}

// Stand-in for the app's native crash guard: its signal handlers live in a native library that is
// not part of the sources, and the JVM has no way to catch these signals itself.
package com.tormelin.component.nativeguard

import android.content.Context

/**
 * Guards the process against native crashes on the given POSIX signals (for example 11, SIGSEGV),
 * telling the callback of each one caught. Here it keeps the signals and the callback; no native
 * signal reaches them.
 */
object CDNativeGuard {
    fun interface Callback {
        fun onNativeCrash(signal: Int, message: String?)
    }

    var signals: IntArray = IntArray(0)
        private set
    var callback: Callback? = null
        private set

    fun init(signals: IntArray, context: Context, callback: Callback) {
        this.signals = signals.copyOf()
        this.callback = callback
    }
}

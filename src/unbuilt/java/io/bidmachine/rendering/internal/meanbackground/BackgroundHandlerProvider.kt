/*
 * Factory that starts a new HandlerThread on every invocation and wraps a Handler bound to that
 * thread's looper in a SecondaryHandler.
 */
package io.bidmachine.rendering.internal.meanbackground

import android.os.Handler
import android.os.HandlerThread
import app.handler.SecondaryHandler

internal object BackgroundHandlerProvider : () -> SecondaryHandler {
    override fun invoke(): SecondaryHandler {
        val handlerThread = HandlerThread("BackgroundHandlerTaskManager").apply {
            // The thread is started before its looper is read, since the looper exists only once
            // the thread runs.
            start()
        }

        return SecondaryHandler(Handler(handlerThread.looper))
    }
}

package io.bidmachine.rendering.internal.detector.jalverex

import android.os.Handler
import android.os.HandlerThread

import app.handler.HandlerDispatcher

/** Factory function for creating a TaskManager based on Handler. */
internal object HandlerTaskManagerFactory : () -> HandlerDispatcher {

    /** Creates a new HandlerDispatcher with its own HandlerThread. */
    override fun invoke(): HandlerDispatcher {
        // Each call starts a new thread, and nothing here ever quits it.
        val thread = HandlerThread("JalveRexDetectorTaskManager").apply { start() }
        // Posted work runs on the thread started above, off the main looper.
        val handler = Handler(thread.looper)
        return HandlerDispatcher(handler)
    }

}

package startup

import android.os.Looper

/**
 * A step of the app's start that runs on the main thread once it is looping, chosen by kind.
 * Kind 25 is the main thread's part of the crash filter: a crash on the main thread goes to the
 * default handler (ExceptionFilterHandler); when that lets it pass instead of ending the app, the
 * main loop is entered again, so the app keeps running.
 */
class StartupTask(val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            25 -> Looper.getMainLooper().thread.setUncaughtExceptionHandler { thread, throwable ->
                var crash: Throwable? = throwable
                while (crash != null) {
                    Thread.getDefaultUncaughtExceptionHandler()?.uncaughtException(thread, crash)
                    crash = try {
                        Looper.loop()
                        null
                    } catch (next: Throwable) {
                        next
                    }
                }
            }
        }
    }
}

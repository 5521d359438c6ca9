/*
 * Holds a shared Handler bound to the main looper, for posting work onto the main thread.
 */
package app.main;

import android.os.Handler;
import android.os.Looper;

import com.facebook.appevents.cloudbridge.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

public final class MainThreadHandler extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

}

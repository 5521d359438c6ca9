/*
 * Keeps screen state for the whole process: register reads the current state from PowerManager
 * once and subscribes the shared receiver for on and off broadcasts. From then on the receiver
 * updates screenOn and notifies each view in the weakly keyed map.
 */
package io.bidmachine.iab.vast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import io.bidmachine.iab.vast.activity.VastViewHolder;

import java.util.WeakHashMap;

/**
 * Tracks the screen on/off state for the registered views.
 */
public abstract class ScreenStateMonitor {

    public static final WeakHashMap<Object, VastViewHolder> views = new WeakHashMap<>();
    public static final ScreenStateReceiver receiver = new ScreenStateReceiver();
    public static final IntentFilter filter = new IntentFilter();

    public static boolean registered = false;
    public static boolean screenOn = false;

    static {
        // Both actions are added in static init, before any register call uses the filter.
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
    }

    /**
     * The method and the inner block both lock the class, so only the first caller registers;
     * registered then stays true and later calls do nothing.
     */
    public static synchronized void register(final Context context) {
        if (!registered) {
            synchronized (ScreenStateMonitor.class) {
                if (!registered) {
                    screenOn = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isScreenOn();
                    // Registers on the application context, not the passed one.
                    context.getApplicationContext().registerReceiver(receiver, filter);
                    registered = true;
                }
            }
        }
    }
}

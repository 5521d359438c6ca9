/*
 * Handles screen broadcasts by recording whether the screen is on, then calling
 * onScreenStateChanged on every view held in the monitor's map.
 */
package io.bidmachine.iab.vast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.bidmachine.iab.vast.activity.VastViewHolder;

/**
 * Stores the new screen state and notifies every tracked view.
 */
public final class ScreenStateReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        synchronized (ScreenStateMonitor.class) {
            // Any other action, such as screen off, sets false.
            ScreenStateMonitor.screenOn = Intent.ACTION_SCREEN_ON.equals(intent.getAction());
        }
        // Iterates under the map's own lock, so code that changes views must hold the same lock.
        synchronized (ScreenStateMonitor.views) {
            for (VastViewHolder holder : ScreenStateMonitor.views.values()) {
                holder.view.onScreenStateChanged();
            }
        }
    }
}

/*
 * Sends an analytics event to the backend and then, if the event's name is mapped in eventNames2,
 * notifies the listener with the mapped name and the current time. An event that fails with a
 * not-initialized error is stored in the static eventNames list; any other failure is logged and
 * swallowed.
 */
package io.privonor.core.net;

import android.content.Context;

import androidx.compose.foundation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import io.privonor.sdk.PlaytimeEvent;
import io.privonor.sdk.PlaytimeEventListener;
import io.privonor.sdk.PlaytimeNotInitializedException;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class EventManager {
    public static final EventManagerCompanion lock = new EventManagerCompanion(0);
    public static volatile EventManager instance;
    public static final ArrayList eventNames = new ArrayList<>();
    public final PrivonorBackend backend;
    /**
     * Maps internal event names to the names reported to the listener; a key mapped to null is
     * skipped.
     */
    public final LinkedHashMap eventNames2 = new LinkedHashMap<>();
    public PlaytimeEventListener listener;

    public EventManager(PrivonorBackend backend) {
        this.backend = backend;
    }

    public final void sendEvent(Context context, AnalyticsEvent event) {
        try {
            PrivonorBackend backend = this.backend;
            if (backend != null) {
                backend.sendEvent(context, event);
            }
            // The listener is reached only after the backend call returns, so a backend exception
            // means the listener is not called.
            if (this.eventNames2.containsKey(event.name)) {
                String str = (String) this.eventNames2.get(event.name);
                if (str != null) {
                    Logger.log("i", "EventManager", "sending " + str + " event to publisher", null);
                    PlaytimeEventListener listener = this.listener;
                    if (listener != null) {
                        listener.onReceive(new PlaytimeEvent(str, System.currentTimeMillis()));
                    }
                }
            }
        } catch (PlaytimeNotInitializedException e) {
            // Stores the whole event object, not its name, in the static list that all instances
            // share.
            eventNames.add(event);
        } catch (Exception e) {
            Logger.log("w", "EventManager",
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(new StringBuilder("unable to send "), event.name,
                    " event"), e);
            Logger.developerLog("Unable to send event " + e.getMessage());
        }
    }
}

/*
 * Runnable that stores an owner, an integer code and a payload, and on run hands them to one
 * callback chosen by kind. Most branches only cast owner and payload to the types that kind
 * expects and forward the code, so a mismatched pairing fails with ClassCastException at run time,
 * not at construction. Kind 3 builds an ad analytics event from the reporter's ad info and the
 * current network state, then routes it by code. The two constructors set the same fields and
 * differ only in parameter order.
 */
package app.bridge;

import ads.analytics.AdIndexedEvent;
import ads.analytics.EventReporter;
import ads.analytics.TrackEventImpl;
import ads.network.NetworkMonitor;

import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.inmobi.media.a2_2;
import com.inmobi.media.gi;
import com.inmobi.media.la;

import events.Callback;
import events.Listener;

import io.privonor.core.net.r;
import io.privonor.core.net.s_2;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

import yads.of1;
import yads.rf1;

public final class EventDispatchTask implements Runnable {
    public final int kind;
    public final Object owner;
    /**
     * In most kinds the code is passed through unchanged. In kind 3 it also selects the routing,
     * and in the default kind -1 means no code is recorded.
     */
    public final int code;
    public final Object payload;

    public EventDispatchTask(Object owner, int code, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Kinds 0 to 12 each expect a fixed owner and payload type, and any other kind is treated
        // as the listener-set broadcast at the end.
        switch (kind) {
            case 0:
                s_2 sender = (s_2) owner;
                r response = (r) payload;
                sender.a(code, response);
                return;
            case 1:
                a2_2.a((a2_2) owner, (gi) payload, code);
                return;
            case 2:
                la.a((gi) owner, (la) payload, code);
                return;
            case 3:
                EventReporter reporter = (EventReporter) owner;
                String eventName = (String) payload;
                // Connection type and connected state are read when the task runs, not when it was
                // created.
                AdIndexedEvent indexedEvent = new AdIndexedEvent(
                        reporter.adInfo.placementId,
                        reporter.adInfo.request.requestId,
                        reporter.adInfo.adType,
                        NetworkMonitor.getInstance().getConnectionType(),
                        NetworkMonitor.getInstance().connected,
                        code,
                        eventName);
                // Codes 1003 and 1004 ping against the shared static key set, while the larger
                // group below uses this reporter's own keys. For example, code 1010 is checked
                // against reporter.pingKeys.
                switch (code) {
                    case 1003:
                    case 1004:
                        EventReporter.sendPingsFor(indexedEvent, null, EventReporter.sentPingKeys);
                        return;
                    case 1005:
                    case 1006:
                    case 1010:
                    case 1011:
                    case 1012:
                    case 1013:
                    case 1014:
                    case 1015:
                    case 1016:
                    case 1017:
                    case 1018:
                    case 1019:
                    case 9105:
                    case 9106:
                    case 9107:
                        EventReporter.sendPingsFor(indexedEvent, null, reporter.pingKeys);
                        return;
                    case 9010:
                    case 9011:
                        // Tracked only once per placement, request and code
                        String dedupKey = indexedEvent.placementId + ":" + indexedEvent.requestId + ":" + code;
                        // add returns false when the key is already present. A second 9010 for the
                        // same placement and request therefore skips the track send but still
                        // reaches sendPingTrackers.
                        if (EventReporter.sentEventKeys.add(dedupKey)) {
                            TrackEventImpl.send(indexedEvent);
                        }
                        EventReporter.sendPingTrackers(dedupKey, null, EventReporter.sentEventKeys);
                        return;
                    default:
                        // Any code not listed above is sent only as a track event, with no ping
                        // handling.
                        TrackEventImpl.send(indexedEvent);
                        return;
                }
            case 4:
                ComponentActivity$activityResultRegistry$1 registry = (ComponentActivity$activityResultRegistry$1) owner;
                ActivityResultContract.SynchronousResult result = (ActivityResultContract.SynchronousResult) payload;
                ComponentActivity$activityResultRegistry$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(registry, code, result);
                return;
            case 5:
                registry = (ComponentActivity$activityResultRegistry$1) owner;
                IntentSender.SendIntentException e = (IntentSender.SendIntentException) payload;
                ComponentActivity$activityResultRegistry$1.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(registry, code, e);
                return;
            case 6:
                CopyOnWriteArraySet set = (CopyOnWriteArraySet) owner;
                ListenerSet.Event event = (ListenerSet.Event) payload;
                ListenerSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(set, code, event);
                return;
            case 7:
                DrmSessionEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DrmSessionEventListener.EventDispatcher) owner, (DrmSessionEventListener) payload, code);
                return;
            case 8:
                DeviceProfileWriter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((DeviceProfileWriter) owner, code, payload);
                return;
            case 9:
                MaxAdPlacer placer = (MaxAdPlacer) owner;
                Collection collection = (Collection) payload;
                MaxAdPlacer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(placer, code, collection);
                return;
            case 10:
                com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) owner, (com.google.android.exoplayer2.drm.DrmSessionEventListener) payload, code);
                return;
            case 11:
                CopyOnWriteArraySet set2 = (CopyOnWriteArraySet) owner;
                com.google.android.exoplayer2.util.ListenerSet.Event event2 = (com.google.android.exoplayer2.util.ListenerSet.Event) payload;
                com.google.android.exoplayer2.util.ListenerSet.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(set2, code, event2);
                return;
            case 12:
                CopyOnWriteArraySet allListeners = (CopyOnWriteArraySet) owner;
                of1 l = (of1) payload;
                rf1.a(allListeners, code, l);
                return;
            default:
                // The default kind expects owner to be a set of Listener objects and payload a
                // callback that is applied to each listener's event.
                CopyOnWriteArraySet listeners = (CopyOnWriteArraySet) owner;
                Callback callback = (Callback) payload;
                // CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed by a
                // callback do not change this pass.
                for (Listener listener : (CopyOnWriteArraySet<Listener>) listeners) {
                    // A released listener gets nothing: no code, no invoked flag and no callback.
                    if (listener.released) continue;
                    // -1 means no code to record
                    if (code != 0xFFFFFFFF) listener.handler.onCode(code);
                    // The flag is set before the callback runs, so it stays true even if the
                    // callback throws.
                    listener.invoked = true;
                    callback.invoke(listener.event);
                }
        }
    }

    /**
     * Overload resolution picks this constructor when the second argument is an Object and the
     * third an int.
     */
    public EventDispatchTask(Object owner, Object payload, int code, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.code = code;
    }
}

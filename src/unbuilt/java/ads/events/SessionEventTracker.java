/*
 * Tracks ad events for each tracking key in a ConcurrentHashMap held by the callback object; each
 * value maps a TrackEventType to an EventState. eventStart stores a state for a type if none is
 * present. eventFinish removes that state, stamps its finish time and drops the key once no events
 * remain. It then reports the event through EventSender and fires the matching tracking URLs. A
 * finish without a matching start still reports, using the current time for both timestamps, so
 * eventStart must come first for a duration to be measured.
 */
package ads.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrero.protobuf.Struct;

import ad.iab.style.AdError2;
import app.http.Logger;
import io.bidmachine.AdsType;
import io.bidmachine.Illl_2;
import io.bidmachine.Kkkkkkkkkkkkkkkk_2;
import io.bidmachine.Kkkkkkkkkkkkkkkkk_2;
import io.bidmachine.TrackEventType;
import io.ktor.client.plugins.api.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class SessionEventTracker extends TrackingKeyHolder {

    @NonNull
    private final TrackingCallback sessionTracker;

    public SessionEventTracker(@NonNull Object trackingKey, @NonNull TrackingCallback sessionTracker) {
        super(trackingKey);
        this.sessionTracker = sessionTracker;
    }

    /**
     * Drops every pending event for this key at once, so a later eventFinish finds no state and
     * reports a zero span.
     */
    public void clear() {
        ((ConcurrentHashMap) ((Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) this.sessionTracker).Wwwwwwwwww)
                .remove(getTrackingKey());
    }

    @Override
    public void clearEvent(@NonNull TrackEventType type) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww tracker = (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) this.sessionTracker;
        Object trackingKey = getTrackingKey();
        // A null map means no event was started for this key, so there is nothing to remove; an
        // emptied map is left in place.
        Map events = (Map) ((ConcurrentHashMap) tracker.Wwwwwwwwww).get(trackingKey);
        if(events != null){
            events.remove(type);
        }
    }

    @Override
    public void eventFinish(@NonNull TrackEventType type, @Nullable AdsType adsType, @Nullable EventParams eventParams, @Nullable AdError2 error) {
        EventSender sender;
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww tracker = (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) this.sessionTracker;
        Object trackingKey = getTrackingKey();
        ConcurrentHashMap sessions = (ConcurrentHashMap) tracker.Wwwwwwwwww;
        Map events = (Map) sessions.get(trackingKey);
        EventState state;
        // Only a started type has a state, and it is removed here, so a second finish for the same
        // type gets fresh timestamps.
        if(events != null && events.containsKey(type)){
            state = (EventState) events.get(type);
            if(state != null){
                // Math.max keeps lastUpdated no earlier than createdAt if the clock steps
                // backwards, so the reported span is never negative.
                state.lastUpdated = Math.max(System.currentTimeMillis(), state.createdAt);
            }
            events.remove(type);
            // Removing the emptied map stops the shared map from keeping keys with nothing
            // pending; the next eventStart recreates it.
            if(events.isEmpty()){
                sessions.remove(getTrackingKey());
            }
        } else {
            state = null;
        }

        sender = (EventSender) tracker.Wwwwwwwwwww_3;
        // A non-reportable error skips this report, and the URL branch below also checks
        // reportable, so such errors send nothing.
        if(error == null || error.reportable){
            String network = null;
            Double price = null;
            Struct eventParamStruct = null;
            long createdAt;
            long lastUpdated;

            if(state != null){
                createdAt = state.createdAt;
                lastUpdated = state.lastUpdated;
            } else {
                // With no started state both timestamps are now, e.g. a finish at 5000 ms without
                // a start reports 5000 and 5000.
                lastUpdated = System.currentTimeMillis();
                createdAt = lastUpdated;
            }

            if(eventParams != null){
                network = eventParams.network;
                price = eventParams.price;
                Struct.Builder fb = eventParams.fields;
                if(fb != null) {
                    eventParamStruct = fb.build();
                }
            }

            int actionVal = type.getActionValue();
            // This tracker's own configuration is tried first; the sender's configuration is used
            // only when that sendEvent returns false.
            if(!EventSender.sendEvent(getEventConfiguration(), actionVal, createdAt, lastUpdated, adsType, network, price, eventParamStruct, error)){
                EventSender.sendEvent(sender.configuration, actionVal, createdAt, lastUpdated, adsType, network, price, eventParamStruct, error);
            }
        }
        // An error finish fires the Error URLs instead of the type's own URLs, and the
        // TrackingError URLs are passed to each request's callback.
        if(error != null){
            ArrayList<String> errorUrlList = Kkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, TrackEventType.Error);
            ArrayList<String> trackEventErrorUrls = Kkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, TrackEventType.TrackingError);

            int actionVal = type.getActionValue();
            // error.code is put into each URL, while the success branch below passes -1 and also
            // hands over eventParams.
            if(errorUrlList != null && error.reportable){
                Logger.log(new ErrorEventMessage(actionVal, error, 1));

                for(int i = 0, size = errorUrlList.size(); i < size; i++){
                    final String str = errorUrlList.get(i);
                    Kkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(str,
                            state, actionVal, error.code, null),
                            new Illl_2(trackEventErrorUrls, state));
                }

            }
        } else {
            // On success the URLs registered for this event type are fired, and the TrackingError
            // list goes to each request's callback.
            ArrayList<String> trackEventUrls = Kkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, type);
            ArrayList<String> trackEventErrorUrls = Kkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, TrackEventType.TrackingError);

            if(trackEventUrls != null){
                Logger.log(new Kkkkkkkkkkkkkkkkk_2(type, 0));
                for (int i = 0, size = trackEventUrls.size(); i < size; i++) {
                    final String str = trackEventUrls.get(i);
                    Kkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(str,
                            state, type.getActionValue(), -1, eventParams),
                            new Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(trackEventErrorUrls, 26, state, type));
                }
            }
        }
    }

    @Override
    public void eventStart(@NonNull TrackEventType type, @Nullable EventState eventState) {
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww tracker = (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) this.sessionTracker;
        Object trackingKey = getTrackingKey();
        ConcurrentHashMap sessions = (ConcurrentHashMap) tracker.Wwwwwwwwww;
        Map events = (Map) sessions.get(trackingKey);
        // The per-key map is created on first use; an EnumMap holds at most one state per
        // TrackEventType.
        if(events == null){
            events = new EnumMap<>(TrackEventType.class);
            sessions.put(trackingKey, events);
        }
        // A repeated start for the same type keeps the first state, so the span runs from the
        // earliest start.
        if(!events.containsKey(type)){
            events.put(type, eventState == null ? new EventState() : eventState);
        }
    }
}

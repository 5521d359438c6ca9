/*
 * Holds an int kind and one untyped data object, and gives several unrelated groups of methods
 * that each treat data as a different type: a map from string keys to lists of strings, a list of
 * segments, a response reader, an ad rendering controller, or a holder passed to timeline lookups.
 * The playlist navigation methods also cast this to Wwwwwwwwwwww_2, so a subclass that uses them
 * must be that player type. Navigation ends either in the abstract seekTo or in onEndOfWindows.
 * Each caller must pair a method group with an object whose data has the matching type.
 */
package app.player;

import app.cookie.MultiCaseFunction;

import app.download.ResponseReader;
import app.download.ResponseParser;

import io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkkk;
import io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkkkk_2;
import io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkkkkkkk_2;
import io.bidmachine.media3.exoplayer.Wwwwwwwwwwww_2;
import io.bidmachine.rendering.model.Wwwwwwww_2;
import io.ktor.util.Wwwwwwwwwwwwwwwwwww;
import io.ktor.util.Wwwwwwwwwwwwwwwwwwww_2;

import ad.rendering.AdElementView;
import ads.network.TimestampRecorder;
import segment.Segment;
import util.LoadIdGenerator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

import okhttp3.Kkkkkkkkkk_2;

/**
 * Any method whose cast does not match the runtime type of this or data throws ClassCastException;
 * nothing checks kind before casting.
 */
public abstract class PlayerBase implements ActivityLifecycleObserver, ResponseParser,
        Kkkkkkkkkkkkkkkkkkkkkkkkk_2, Wwwwwwwwwwwwwwwwwww {

    /**
     * Fixed at construction; toString and the single-argument constructor switch on it.
     */
    public final int kind;
    /**
     * Untyped and public; each method group casts it to the type it needs.
     */
    public Object data;

    /**
     * Stores the object as given, with no check that it suits the methods the caller will use.
     */
    public PlayerBase(Object obj, int i) {
        this.kind = i;
        this.data = obj;
    }

    /**
     * Called by getOrCreateValues when a key is first created, before its list is put into the
     * map; the default does nothing.
     */
    public void onNewKey(String str) {
    }

    /**
     * Called on every value before it is added; the default accepts all, and an override that
     * throws stops the add.
     */
    public void validateValue(String str) {
    }

    /**
     * Fallback for navigation when no seek is made; casts this to the player type and calls its
     * Illlllllllllllllll method.
     */
    public void onEndOfWindows() {
        ((Wwwwwwwwwwww_2) this).Illlllllllllllllll();
    }

    /**
     * Logs through the controller held in data with the flag set to true, then removes the element
     * from the controller's Wwwwwwwwwwwwwwwwwwww collection. onAdFormLoaded is the only other
     * callback that removes it.
     */
    public void onAdFormFailToLoad(AdElementView element, Wwwwwwww_2 error) {
        io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2 controller = (io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2) this.data;
        com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, "AdsElement (" + element + ") - onAdFormFailToLoad - " + error, true);
        controller.Wwwwwwwwwwwwwwwwwwww.remove(element);
    }

    /**
     * Only logs with the flag true; the element stays in the controller's collection.
     */
    public void onAdFormExpired(AdElementView element, Wwwwwwww_2 error) {
        com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(((io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2) this.data).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, "AdsElement (" + element + ") - onAdFormExpired - " + error, true);
    }

    /**
     * Logs with the flag false, then removes the element from the controller's collection, as a
     * failed load does.
     */
    public void onAdFormLoaded(AdElementView element) {
        io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2 controller = (io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2) this.data;
        com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(controller.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, "AdsElement (" + element + ") - onAdFormLoaded", false);
        controller.Wwwwwwwwwwwwwwwwwwww.remove(element);
    }

    /**
     * Only logs with the flag true; the element is not removed.
     */
    public void onAdFormFailToShow(AdElementView element, Wwwwwwww_2 error) {
        com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(((io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2) this.data).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, "AdsElement (" + element + ") - onAdFormFailToShow - " + error, true);
    }

    /**
     * Only logs with the flag false.
     */
    public void onAdFormShown(AdElementView element) {
        com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(((io.bidmachine.rendering.internal.controller.Wwwwwwwwwwwwwwwww_2) this.data).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, "AdsElement (" + element + ") - onAdFormShown", false);
    }

    /**
     * Moves to the next window, or restarts the current one. An empty timeline or a true
     * Kkkkkkkk() goes straight to onEndOfWindows. Otherwise the next index comes from the
     * timeline, using the current index, the repeat mode and the shuffle flag, with -1 meaning
     * there is none.
     */
    public void seekToNextWindow() {
        Wwwwwwwwwwww_2 player = (Wwwwwwwwwwww_2) this;
        if (!player.Kkkkkkkkkkkkkkkk().Wwwwwwwwwwwwwwwwwww() && !player.Kkkkkkkk()) {
            Kkkkkkkkkkkkkkkkkkkkk timeline = player.Kkkkkkkkkkkkkkkk();
            int nextWindow;
            if (timeline.Wwwwwwwwwwwwwwwwwww()) {
                nextWindow = -1;
            } else {
                int currentIndex = player.Kkkkkkkkkkkkkkkkkkk();
                player.Illlllllllllllllll();
                int mode = player.Kkk;
                int repeatMode = mode == 1 ? 0 : mode; // repeat mode 1 navigates like mode 0
                player.Illlllllllllllllll();
                boolean shuffle = player.Kk;
                nextWindow = timeline.Wwwwwwwwwwwwwwwwwwwwwwww(currentIndex, repeatMode, shuffle);
            }
            // Tells whether the timeline reported a next window at all.
            boolean hasNext = nextWindow != -1;
            // The current window reports a previous window but no next one. The next index is
            // looked up again from a fresh timeline before seeking.
            if (hasPreviousWindow() && !hasNextWindow()) {
                if (hasNext) {
                    int next;
                    Kkkkkkkkkkkkkkkkkkkkk currentTimeline = player.Kkkkkkkkkkkkkkkk();
                    if (currentTimeline.Wwwwwwwwwwwwwwwwwww()) {
                        next = -1;
                    } else {
                        int currentIndex = player.Kkkkkkkkkkkkkkkkkkk();
                        player.Illlllllllllllllll();
                        int mode = player.Kkk;
                        int repeatMode = mode == 1 ? 0 : mode;
                        player.Illlllllllllllllll();
                        boolean shuffle = player.Kk;
                        next = currentTimeline.Wwwwwwwwwwwwwwwwwwwwwwww(currentIndex, repeatMode, shuffle);
                    }
                    // -1 means there is nowhere to go. An index equal to the current one (a
                    // repeat) seeks there with isRepeat true. Any other index seeks with the unset
                    // position, Long.MIN_VALUE + 1.
                    if (next == -1) {
                        onEndOfWindows();
                        return;
                    } else if (next == player.Kkkkkkkkkkkkkkkkkkk()) {
                        seekTo(player.Kkkkkkkkkkkkkkkkkkk(), -9223372036854775807L, true);
                        return;
                    } else {
                        seekTo(next, -9223372036854775807L, false);
                        return;
                    }
                } else {
                    onEndOfWindows();
                    return;
                }
            } else if (hasNext) {
                // Compares the position in the current window with the player's Kkkkkkkkkkkk
                // threshold. With a threshold of 3000, a position of 2000 moves on to the next
                // window, while 5000 seeks the current window back to 0.
                long position = player.Kkkkkkkkkkkkkkkkkk();
                player.Illlllllllllllllll();
                if (position <= player.Kkkkkkkkkkkk) {
                    int next2;
                    Kkkkkkkkkkkkkkkkkkkkk currentTimeline = player.Kkkkkkkkkkkkkkkk();
                    if (currentTimeline.Wwwwwwwwwwwwwwwwwww()) {
                        next2 = -1;
                    } else {
                        int currentIndex = player.Kkkkkkkkkkkkkkkkkkk();
                        player.Illlllllllllllllll();
                        int mode = player.Kkk;
                        int repeatMode = mode == 1 ? 0 : mode;
                        player.Illlllllllllllllll();
                        boolean shuffle = player.Kk;
                        next2 = currentTimeline.Wwwwwwwwwwwwwwwwwwwwwwww(currentIndex, repeatMode, shuffle);
                    }
                    if (next2 == -1) {
                        onEndOfWindows();
                        return;
                    } else if (next2 == player.Kkkkkkkkkkkkkkkkkkk()) {
                        seekTo(player.Kkkkkkkkkkkkkkkkkkk(), -9223372036854775807L, true);
                        return;
                    } else {
                        seekTo(next2, -9223372036854775807L, false);
                        return;
                    }
                } else {
                    seekTo(player.Kkkkkkkkkkkkkkkkkkk(), 0L, false);
                    return;
                }
            } else {
                // No next window, so the current window restarts from position 0 instead of
                // ending.
                seekTo(player.Kkkkkkkkkkkkkkkkkkk(), 0L, false);
                return;
            }
        }
        // Reached only when the timeline is empty or Kkkkkkkk() is true.
        onEndOfWindows();
    }

    /**
     * Registers on values a MultiCaseFunction that wraps this, using case selector 0xe (14).
     */
    public void bind(Wwwwwwwwwwwwwwwwwwww_2 values) {
        values.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(new MultiCaseFunction(this, 0xe));
    }

    public abstract void prepare();

    /**
     * Adds the offset to the current position, caps the sum at the duration if one is known, and
     * floors it at 0. From 8000 with +5000 and a duration of 10000, the target is 10000; from 3000
     * with -10000, it is 0. When the duration is the unset sentinel, no upper cap applies.
     */
    public void seekBy(long offsetMs, int i) {
        Wwwwwwwwwwww_2 player = (Wwwwwwwwwwww_2) this;
        long targetMs = player.Kkkkkkkkkkkkkkkkkk() + offsetMs;
        long duration = player.Kkkkkkkkkkkkk();
        if (duration != -9223372036854775807L) {
            targetMs = Math.min(targetMs, duration);
        }
        seekTo(player.Kkkkkkkkkkkkkkkkkkk(), Math.max(targetMs, 0L), false);
    }

    /**
     * Mirrors seekToNextWindow, but looks up the previous index with the same repeat mode and
     * shuffle flag. A found index seeks there, with isRepeat true when it equals the current
     * index. With none found, the current window restarts at the unset position only when it
     * reports both hasPreviousWindow and isCurrentWindowDynamic; otherwise onEndOfWindows runs.
     */
    public void seekToPreviousWindow() {
        Wwwwwwwwwwww_2 player = (Wwwwwwwwwwww_2) this;
        if (!player.Kkkkkkkkkkkkkkkk().Wwwwwwwwwwwwwwwwwww() && !player.Kkkkkkkk()) {
            Kkkkkkkkkkkkkkkkkkkkk timeline = player.Kkkkkkkkkkkkkkkk();
            int previousWindow;
            if (timeline.Wwwwwwwwwwwwwwwwwww()) {
                previousWindow = -1;
            } else {
                int currentIndex = player.Kkkkkkkkkkkkkkkkkkk();
                player.Illlllllllllllllll();
                int mode = player.Kkk;
                int repeatMode = mode == 1 ? 0 : mode; // repeat mode 1 navigates like mode 0
                player.Illlllllllllllllll();
                boolean shuffle = player.Kk;
                previousWindow = timeline.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(currentIndex, repeatMode, shuffle);
            }
            if (previousWindow != -1) {
                int previous;
                Kkkkkkkkkkkkkkkkkkkkk currentTimeline = player.Kkkkkkkkkkkkkkkk();
                if (currentTimeline.Wwwwwwwwwwwwwwwwwww()) {
                    previous = -1;
                } else {
                    int currentIndex = player.Kkkkkkkkkkkkkkkkkkk();
                    player.Illlllllllllllllll();
                    int mode = player.Kkk;
                    int repeatMode = mode == 1 ? 0 : mode;
                    player.Illlllllllllllllll();
                    boolean shuffle = player.Kk;
                    previous = currentTimeline.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(currentIndex, repeatMode, shuffle);
                }
                if (previous == -1) {
                    onEndOfWindows();
                    return;
                } else if (previous == player.Kkkkkkkkkkkkkkkkkkk()) {
                    seekTo(player.Kkkkkkkkkkkkkkkkkkk(), -9223372036854775807L, true);
                    return;
                } else {
                    seekTo(previous, -9223372036854775807L, false);
                    return;
                }
            } else if (!hasPreviousWindow() || !isCurrentWindowDynamic()) {
                onEndOfWindows();
                return;
            } else {
                seekTo(player.Kkkkkkkkkkkkkkkkkkk(), -9223372036854775807L, false);
                return;
            }
        }
        onEndOfWindows();
    }

    public abstract void release();

    /**
     * Fills the holder kept in data with the current window's details, at position offset 0, and
     * reads one flag from it. An empty timeline gives false. The constructor given kind 5 supplies
     * a holder of this type.
     */
    public boolean hasNextWindow() {
        Wwwwwwwwwwww_2 player = (Wwwwwwwwwwww_2) this;
        Kkkkkkkkkkkkkkkkkkkkk timeline = player.Kkkkkkkkkkkkkkkk();
        return !timeline.Wwwwwwwwwwwwwwwwwww() && timeline.Wwwwwwwwwwwwwwwwwwwwww(player.Kkkkkkkkkkkkkkkkkkk(), (Kkkkkkkkkkkkkkkkkkkkkk_2) this.data, 0L).Wwwwwwwwwwwwwwwwwwwwwwwwwww;
    }

    /**
     * Same lookup as hasNextWindow, reading the result of a method on the holder instead of a
     * field.
     */
    public boolean hasPreviousWindow() {
        Wwwwwwwwwwww_2 player = (Wwwwwwwwwwww_2) this;
        Kkkkkkkkkkkkkkkkkkkkk timeline = player.Kkkkkkkkkkkkkkkk();
        return !timeline.Wwwwwwwwwwwwwwwwwww() && timeline.Wwwwwwwwwwwwwwwwwwwwww(player.Kkkkkkkkkkkkkkkkkkk(), (Kkkkkkkkkkkkkkkkkkkkkk_2) this.data, 0L).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }

    /**
     * Same lookup, reading another flag from the holder; false for an empty timeline.
     */
    public boolean isCurrentWindowDynamic() {
        Wwwwwwwwwwww_2 player = (Wwwwwwwwwwww_2) this;
        Kkkkkkkkkkkkkkkkkkkkk timeline = player.Kkkkkkkkkkkkkkkk();
        return !timeline.Wwwwwwwwwwwwwwwwwww() && timeline.Wwwwwwwwwwwwwwwwwwwwww(player.Kkkkkkkkkkkkkkkkkkk(), (Kkkkkkkkkkkkkkkkkkkkkk_2) this.data, 0L).Wwwwwwwwwwwwwwwwwwwwwwwwww;
    }

    /**
     * Calls Illlllllllllllllll first, then reads the entry at windowIndex from a nested structure
     * on the player.
     */
    public boolean isWindowAvailable(int windowIndex) {
        Wwwwwwwwwwww_2 player = (Wwwwwwwwwwww_2) this;
        player.Illlllllllllllllll();
        return player.Illllllllllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.get(windowIndex);
    }

    public abstract void setPlayWhenReady(boolean playWhenReady);

    public abstract void seekTo(int windowIndex, long positionMs, boolean isRepeat);

    /**
     * Converts the current window's duration field to milliseconds. An empty timeline returns
     * Long.MIN_VALUE + 1, the sentinel that seekBy checks for.
     */
    public long getDurationMs() {
        Wwwwwwwwwwww_2 player = (Wwwwwwwwwwww_2) this;
        Kkkkkkkkkkkkkkkkkkkkk timeline = player.Kkkkkkkkkkkkkkkk();
        if (!timeline.Wwwwwwwwwwwwwwwwwww()) {
            return LoadIdGenerator.toMillis(timeline.Wwwwwwwwwwwwwwwwwwwwww(player.Kkkkkkkkkkkkkkkkkkk(), (Kkkkkkkkkkkkkkkkkkkkkk_2) this.data, 0L).Wwwwwwwwwwwwwwwwwwwwww);
        }
        return -9223372036854775807L;
    }

    public abstract void dispatchError(String obj);

    /**
     * Returns the first value stored under the key. It returns null both when the key is absent
     * and when its list is empty.
     */
    public String getValue(String key) {
        List<String> values = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(key);
        if (values != null) {
            return (String) CollectionsKt.firstOrNull(values);
        }
        return null;
    }

    /**
     * Treats data as a map of string lists. A missing key gets a new list, and onNewKey runs
     * before the list is put in, so the hook does not yet see the key in the map. The returned
     * list is the live one, so changes to it change the map.
     */
    public List getOrCreateValues(String str) {
        Map<String, List<String>> map = (Map) this.data;
        List<String> list = map.get(str);
        if (list == null) {
            list = new ArrayList<>();
            onNewKey(str);
            map.put(str, list);
        }
        return list;
    }

    /**
     * Validates before looking up the key, so a rejected value never creates an entry for the key.
     */
    public void addValue(String key, String value) {
        validateValue(value);
        getOrCreateValues(key).add(value);
    }

    /**
     * Treats data as a list of Segment. It is empty when the list has no items, or when it has
     * exactly one item that is itself empty. [empty] gives true; [empty, empty] gives false.
     */
    @Override
    public boolean Wwwwwwwwwwwwwwwwwwwwwwwwwww() {
        List list = (List) this.data;
        return list.isEmpty() || (list.size() == 1 && ((Segment) list.get(0)).isEmpty());
    }

    /**
     * Delegates to the ResponseReader held in data; any IOException passes to the caller.
     */
    @Override
    public Object Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Kkkkkkkkkk_2 body) throws IOException {
        return ((ResponseReader) this.data).read(body);
    }

    /**
     * Returns the map's key set view, which changes as the map changes.
     */
    @Override
    public Set Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return ((Map) this.data).keySet();
    }

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String key, Iterable elements) {
        List orCreateValues = getOrCreateValues(key);
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            validateValue((String) it.next());
        }
        CollectionsKt.addAll((Collection) orCreateValues, elements);
    }

    /**
     * Returns the list held in data itself, so changes made through it affect this object.
     */
    @Override
    public List Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return (List) this.data;
    }

    /**
     * Returns true for every instance.
     */
    @Override
    public boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
        return true;
    }

    /**
     * Returns the stored list for the name, or null when the name is absent; getValue builds on
     * this.
     */
    @Override
    public List Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(String name) {
        return (List) ((Map) this.data).get(name);
    }

    /**
     * Removes every key and its list from the map.
     */
    @Override
    public void clear() {
        ((Map) this.data).clear();
    }

    /**
     * Checks the key only, so a key mapped to an empty list still counts as present.
     */
    @Override
    public boolean contains(String key) {
        return ((Map) this.data).containsKey(key);
    }

    /**
     * The view rejects adding or removing through the set, yet it still reflects later changes to
     * the map.
     */
    @Override
    public Set entries() {
        return Collections.unmodifiableSet(((Map) this.data).entrySet());
    }

    @Override
    public boolean isEmpty() {
        return ((Map) this.data).isEmpty();
    }

    /**
     * For kind 0, data is read as a list: two items print as "values=[a, b]", and an empty list
     * gives "". Every other kind uses Object's default form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.data;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Chooses the initial data from the kind: 5 gets the window holder used by the timeline
     * lookups, 7 gets a Ktor util object, and any other kind gets a TimestampRecorder.
     */
    public PlayerBase(int i) {
        this.kind = i;
        switch (i) {
            case 5:
                this.data = new Kkkkkkkkkkkkkkkkkkkkkk_2();
                return;
            case 7:
                this.data = new io.ktor.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                return;
            default:
                this.data = new TimestampRecorder();
                return;
        }
    }
}

/*
 * Base for a media source shared by several callers: it tracks every registered caller, the subset
 * that is enabled, the looper the source was first prepared on, and the last format reported.
 * prepareSource registers a caller; the first one fixes the looper and triggers bindOutput, while
 * later ones are enabled and sent the current format at once if one exists. updateFormat stores a
 * new format and pushes it to each registered caller. Removing callers disables them, and removing
 * the last one resets the shared state and calls release, so a later prepareSource starts again
 * from scratch.
 */
package app.ads.internal;

import android.os.Looper;

import B0.DrmEventListener;
import B0.DrmListenerAndHandler;
import L0.ChunkQueue;
import app.playback.events.PlaybackEvents;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource {

    /**
     * Every caller registered through prepareSource, in order of registration; updateFormat
     * notifies them by index.
     */
    public final ArrayList listeners;
    /**
     * Only the enabled callers; onEnable and onDisable fire when this set goes from empty to
     * non-empty and back.
     */
    public final HashSet activeListeners;
    public final B0.EventDispatcher eventDispatcher;
    public final B0.EventDispatcher drmEventDispatcher;
    public io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkkk format;
    public Looper playbackLooper;
    public PlaybackEvents playbackEvents;

    public BaseMediaSource() {
        listeners = new ArrayList(1);
        activeListeners = new HashSet(1);
        // Both dispatchers start with an empty copy-on-write list and no period id.
        eventDispatcher = new B0.EventDispatcher(new CopyOnWriteArrayList(), 0, null);
        drmEventDispatcher = new B0.EventDispatcher(new CopyOnWriteArrayList(), 0, null);
    }

    public final void removeListener(SourceEventListener listener) {
        CopyOnWriteArrayList listenerAndHandlerList = eventDispatcher.listenerAndHandlers;
        // The iterator walks a snapshot of the copy-on-write list, so removing during the loop is
        // allowed, and every entry whose payload is the same object by identity is removed.
        Iterator iterator = listenerAndHandlerList.iterator();
        ListenerAndHandler listenerAndHandler;
        while (iterator.hasNext()) {
            listenerAndHandler = (ListenerAndHandler)iterator.next();
            if (listenerAndHandler.payload == listener) {
                listenerAndHandlerList.remove(listenerAndHandler);
            }
        }
    }

    public final void removeDispatcherListener(DrmEventListener drmEventListener) {
        CopyOnWriteArrayList listenerAndHandlerList = drmEventDispatcher.listenerAndHandlers;
        Iterator iterator = listenerAndHandlerList.iterator();
        DrmListenerAndHandler listenerAndHandler;
        while (iterator.hasNext()) {
            listenerAndHandler = (DrmListenerAndHandler)iterator.next();
            if (listenerAndHandler.listener == drmEventListener) {
                listenerAndHandlerList.remove(listenerAndHandler);
            }
        }
    }

    public final void removeCallback(MediaSourceCaller callback) {
        ArrayList listeners1 = listeners;
        listeners1.remove(callback);
        // While other callers remain, only this caller is disabled and release is not called.
        if (!listeners1.isEmpty()) {
            disableListener(callback);
        } else {
            // Last caller gone: drop all playback state and release the source.
            playbackLooper = null;
            format = null;
            playbackEvents = null;
            activeListeners.clear();
            release();
        }
    }

    public final void updateFormat(io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkkk format) {
        this.format = format;
        ArrayList listeners1 = listeners;
        int size = listeners1.size();
        for (int i = 0; i < size; i++) {
            MediaSourceCaller mediaSourceCaller = (MediaSourceCaller)listeners1.get(i);
            // Each caller receives the same format object, in registration order.
            mediaSourceCaller.onSourceInfoRefreshed(this, format);
        }
    }

    public final void prepareSource(MediaSourceCaller caller, v0.TransferListener mediaTransferListener, PlaybackEvents playbackEvents) {
        Looper myLooper = Looper.myLooper();
        Looper previousLooper = playbackLooper;
        // All callers must prepare the source on the same looper.
        u0.Checks.checkArgument(previousLooper == null || previousLooper == myLooper);
        this.playbackEvents = playbackEvents;
        // The format is read before the caller is added, so a caller that joins before any
        // updateFormat is registered but neither enabled nor notified here.
        io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkkk timeline = format;
        listeners.add(caller);
        if (previousLooper == null) {
            playbackLooper = myLooper;
            activeListeners.add(caller);
            bindOutput(mediaTransferListener);
            return;
        }
        if (timeline != null) {
            enableListener(caller);
            caller.onSourceInfoRefreshed(this, timeline);
        }
    }

    public boolean supportsSeeking() {
        return true;
    }

    public io.bidmachine.media3.common.Kkkkkkkkkkkkkkkkkkkkk getInitialFormat() {
        return null;
    }

    public void onEnable() {
    }

    public final void enableListener(MediaSourceCaller caller) {
        // Dereferencing the looper makes enabling before any prepareSource fail with a
        // NullPointerException.
        playbackLooper.getClass();
        boolean wasEmpty = activeListeners.isEmpty();
        activeListeners.add(caller);
        if (wasEmpty) {
            onEnable();
        }
    }

    public void onDisable() {
    }

    public final void disableListener(MediaSourceCaller caller) {
        boolean wasEmpty = activeListeners.isEmpty();
        activeListeners.remove(caller);
        // Example: with {A}, removing A calls onDisable; removing A again finds the set already
        // empty and calls nothing, as does removing one caller from {A, B}.
        if (!wasEmpty && activeListeners.isEmpty()) {
            onDisable();
        }
    }

    public final B0.EventDispatcher createEventDispatcher(MediaPeriodId mediaPeriodId) {
        // Only the period id differs from the base dispatcher; the list object passed in is the
        // base dispatcher's own.
        return new B0.EventDispatcher(eventDispatcher.listenerAndHandlers, 0, mediaPeriodId);
    }

    public abstract void setPlaybackParameters(io.bidmachine.media3.common.Wwwwwwwwwwwww_2 playbackParameters);
    public abstract void release();
    public abstract void selectTrack(MediaPeriod expectedId);
    public abstract MediaPeriod createPeriod(MediaPeriodId mediaPeriodId, ChunkQueue mediaChunk, long startPositionUs);
    public abstract void bindOutput(v0.TransferListener mediaTransferListener);
    public abstract void prepare();
    public abstract io.bidmachine.media3.common.Wwwwwwwwwwwww_2 getPlaybackParameters();
}

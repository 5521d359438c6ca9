/*
 * Packs a deferred call into a Runnable: two untyped objects, a long time value and an integer
 * kind. In run, kind picks which types the objects are cast to and which call is made. Both
 * constructors fill the same four fields and differ only in parameter order, and the first one
 * requires its first object to be Serializable. Nothing is checked at construction, so a kind
 * paired with the wrong objects only fails with a ClassCastException once run executes.
 */
package app.events;

import android.content.Context;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.applovin.impl.j5;

import java.io.Serializable;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.functions.Function0;

import app.handlers.OutputEvent;

import app.loading.LoadIdGenerator;

import app.playback.events.ChunkWrapper;
import app.playback.events.EventSnapshot;

import yads.bj3;
import yads.pq0;

/**
 * Runs one of several deferred calls, chosen by {@code kind}, with two arguments and a time value.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Cast in run to a type chosen by kind, for example the EventDispatcher for kind 0 or the
     * source String for kind 3.
     */
    public final Object first;
    public final Object second;
    /**
     * Passed on in every branch; kind 3 also subtracts a stored time from it and then stores it on
     * the shared session.
     */
    public final long timeMillis;
    /**
     * Values 0 to 5 have their own cases; anything else, including negatives, goes to the default
     * branch.
     */
    public final int kind;

    /**
     * Unlike the other constructor, this one takes the time first and the kind last.
     */
    public DispatchRunnable(long timeMillis, final Serializable any, Object any1, int kind) {
        this.kind = kind;
        this.timeMillis = timeMillis;
        this.first = any;
        this.second = any1;
    }

    @Override
    public final void run() {
        EventSnapshot todo_avCommand1;
        ChunkWrapper todo_mediaCasting;
        switch (this.kind) {
            // Kind 0: first is an EventDispatcher and second is the object sent as event 26
            // together with the time.
            case 0: {
                EventDispatcher dispatcher = (EventDispatcher) this.first;
                Object object = this.second;
                final long timeMillis = this.timeMillis;
                io.bidmachine.media3.exoplayer.Wwwwwwwwwwwwwww_2 listener = dispatcher.listener;
                int i_getApplicationLooper = LoadIdGenerator.nextId;
                io.bidmachine.media3.exoplayer.Wwwwwwwwwwww_2 mEventManager = listener.Wwwwwwwwwwww;
                todo_mediaCasting = mEventManager.Kkkkkkkkkkkkkkkkk;
                // A fresh snapshot is taken and used both as the send argument and inside the
                // OutputEvent.
                todo_avCommand1 = todo_mediaCasting.newEventSnapshot();
                todo_mediaCasting.sendEvent(todo_avCommand1, 26, new OutputEvent(todo_avCommand1, object,  timeMillis));
                // This is a reference comparison rather than equals, so the follow-up call is made
                // only when second is the very object the event manager holds.
                if (mEventManager.Illllllllllllllllllll == object) {
                    mEventManager.Kkkkkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        26,
                        new io.bidmachine.Wwwwwwwwwwwwwwwwwwwwwwwww(25)
                    );
                }
                break;
            }
            // Kind 1 passes the dispatcher, second and the time to a static helper; first must be
            // that EventDispatcher type, or the cast throws.
            case 1:
                VideoRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwww((VideoRendererEventListener.EventDispatcher) this.first, this.second, timeMillis);
                break;
            case 2:
                // Kind 2: second must be a Thread.
                j5.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((j5) this.first, (Thread) this.second, timeMillis);
                break;
            // Kind 3: first is a source String and second a Context, and the branch updates a
            // shared static session object.
            case 3: {
                    long timeMillis = this.timeMillis;
                    String source = (String) this.first;
                    Context context = (Context) this.second;
                    com.facebook.appevents.internal.Wwwwwwwwwwwwwwwwwwwwww sessionInfo = com.facebook.appevents.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    // This is null when there is no session, and also when the session's stored
                    // time is null; in the second case the elapsed-time checks are skipped.
                    Long sessionLastEventTime = sessionInfo == null ? null : sessionInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

                    // When there is no session yet, one is created with this time and started, and
                    // the timeout logic is skipped.
                    if (com.facebook.appevents.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww == null) {
                        com.facebook.appevents.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new com.facebook.appevents.internal.Wwwwwwwwwwwwwwwwwwwwww(timeMillis, null);
                        // Start a new session
                        com.facebook.appevents.internal.Wwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, source,
                                com.facebook.appevents.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww);
                    } else if (sessionLastEventTime != null) {
                        // The timeout comes from the settings, or 60 when there are none, and is
                        // multiplied by 1000 to compare in milliseconds; with the default, a gap
                        // of 60001 ms ends the old session and starts a new one, while a gap of
                        // 60000 ms does not.
                        long elapsedMillis = timeMillis - sessionLastEventTime;
                        ScheduledExecutorService scheduledExecutorService = com.facebook.appevents.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        com.facebook.internal.Wwwwwwwww_2 fetchedAppSettings = com.facebook.internal.Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                        com.facebook.internal.Wwwwwwwwwww_2 appSettings = com.facebook.internal.Wwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(com.facebook.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww());
                        if (elapsedMillis > (appSettings == null ? 60 : appSettings.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) * 1000) {
                            com.facebook.appevents.internal.Wwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(source, com.facebook.appevents.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww, com.facebook.appevents.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww);
                            com.facebook.appevents.internal.Wwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context, source, com.facebook.appevents.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww);
                            com.facebook.appevents.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new com.facebook.appevents.internal.Wwwwwwwwwwwwwwwwwwwwww(timeMillis, null);
                        } else if (elapsedMillis > 1000 && (sessionInfo = com.facebook.appevents.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww) != null) {
                            // This is reached only when the gap is over 1000 ms but within the
                            // timeout, for example 5000 ms with the default, and the current
                            // session's counter goes up by one; gaps of 1000 ms or less change
                            // nothing.
                            sessionInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww++;
                        }
                    }

                    // The session is read again because the branches above may have replaced it;
                    // whichever session is current gets this time and then has its method called.
                    com.facebook.appevents.internal.Wwwwwwwwwwwwwwwwwwwwww sessionInfo2 = com.facebook.appevents.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    if (sessionInfo2 != null) {
                        sessionInfo2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = timeMillis;
                    }
                    com.facebook.appevents.internal.Wwwwwwwwwwwwwwwwwwwwww sessionInfo3 = com.facebook.appevents.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    if (sessionInfo3 != null) {
                        sessionInfo3.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
                    }
                break;
            }
            // Kind 4 makes the same kind of call as kind 1, but for the other dispatcher class.
            case 4:
                com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((com.google.android.exoplayer2.video.VideoRendererEventListener.EventDispatcher) this.first, this.second, timeMillis);
                break;
            case 5:
                ((bj3) this.first).a(this.second, this.timeMillis);
                break;
            // Any kind not matched above, such as 6 or -1, treats both objects as Function0 and
            // passes them with the time.
            default:
                pq0.a(this.timeMillis, (Function0) this.first, (Function0) this.second);
                break;
        }
    }

    /**
     * Sets the same four fields as the first constructor, but takes the objects first and does not
     * require the first one to be Serializable.
     */
    public DispatchRunnable(Object any, Object any1, long timeMillis, int kind) {
        this.kind = kind;
        this.first = any;
        this.second = any1;
        this.timeMillis = timeMillis;
    }
}

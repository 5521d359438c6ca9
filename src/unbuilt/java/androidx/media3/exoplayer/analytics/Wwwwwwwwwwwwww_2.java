/*
 * Shared callback object with a tag, a long and two objects that works as a listener-set event, a
 * synchronization critical section and a task continuation. invoke chooses by tag: 0 goes to the
 * media3 analytics collector, 2 to the exoplayer2 collector, and 1, 3 or any other value to wb0.a.
 * execute and then ignore the tag. execute calls an uploader helper with a transport context and
 * the long. then calls a config fetch helper with the fetch handler, the long, the stored map and
 * the completed task.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

import yads.of1;
import yads.qd;
import yads.sd;
import yads.wb0;

public final class Wwwwwwwwwwwwww_2 implements ListenerSet.Event, SynchronizationGuard.CriticalSection, com.google.android.exoplayer2.util.ListenerSet.Event, Continuation, of1 {
    public final int Wwwwwwwwwwww;
    public final long Wwwwwwwwwww;
    public final Object Wwwwwwwwww;
    public final Object Wwwwwwwww;

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Cases 1 and 3 share the default branch with any other tag.
        switch (this.Wwwwwwwwwwww) {
            case 0:
                DefaultAnalyticsCollector.Wwwwwwwwwwwwwwwww((AnalyticsListener.EventTime) this.Wwwwwwwwww, this.Wwwwwwwww, this.Wwwwwwwwwww, (AnalyticsListener) obj);
                return;
            case 1:
            case 3:
            default:
                wb0.a((qd) this.Wwwwwwwwww, this.Wwwwwwwww, this.Wwwwwwwwwww, (sd) obj);
                return;
            case 2:
                com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.Kkkkkkkkkkkkkkkkkk((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.Wwwwwwwwww, this.Wwwwwwwww, this.Wwwwwwwwwww, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
                return;
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        // The helper's return value becomes the critical section's result unchanged.
        return Uploader.Wwwwwwwwwwwwwwwwwwwwwwwwwwww((Uploader) this.Wwwwwwwwww, (TransportContext) this.Wwwwwwwww, this.Wwwwwwwwwww);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // The Task argument is the completed task that the Tasks framework passes to a
        // continuation; its result goes back to that framework.
        return ConfigFetchHandler.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((ConfigFetchHandler) this.Wwwwwwwwww, this.Wwwwwwwwwww, (HashMap) this.Wwwwwwwww, task);
    }

    /**
     * General constructor: the tag is last, the first object becomes the receiver and the second
     * the extra argument.
     */
    public Wwwwwwwwwwwwww_2(Object obj, Object obj2, long j, int i) {
        this.Wwwwwwwwwwww = i;
        this.Wwwwwwwwww = obj;
        this.Wwwwwwwww = obj2;
        this.Wwwwwwwwwww = j;
    }

    /**
     * Continuation constructor: it fixes the tag at 3 and stores the map in Wwwwwwwww, the slot
     * that then() casts to HashMap.
     */
    public Wwwwwwwwwwwwww_2(ConfigFetchHandler configFetchHandler, long j, HashMap hashMap) {
        this.Wwwwwwwwwwww = 3;
        this.Wwwwwwwwww = configFetchHandler;
        this.Wwwwwwwwwww = j;
        this.Wwwwwwwww = hashMap;
    }
}

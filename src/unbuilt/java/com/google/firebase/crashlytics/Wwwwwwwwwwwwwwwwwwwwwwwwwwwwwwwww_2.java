/*
 * Builds a component from a container by forwarding to one of two static creators, picked by the
 * index. Index 0 casts the stored object to CrashlyticsRegistrar and calls a helper on that class.
 * Any other index casts it to Qualified and calls a DefaultHeartBeatController helper. Both
 * creators receive the container unchanged.
 */
package com.google.firebase.crashlytics;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

/** Component factory that forwards to one of two creators, chosen by index. */
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements ComponentFactory {
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                return CrashlyticsRegistrar.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((CrashlyticsRegistrar) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                        componentContainer);
            default:
                return DefaultHeartBeatController.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Qualified) Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww,
                        componentContainer);
        }
    }

    /**
     * Held as Object so one class can serve both cases. The cast in create() throws
     * ClassCastException if the object does not match the type its index expects, for example a
     * CrashlyticsRegistrar stored with index 1.
     */
    public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object obj, int type) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = type;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = obj;
    }
}

/*
 * Holds per-name state for sending tracking events: the context, a NetworkHandler bound to this
 * manager, a tracking object and two event lists. The constructor seeds the retry and pending
 * lists as separate copies of the same queue, so later changes to one list touch neither the other
 * nor the source queue. buildNetworkInfo is a static helper that packs a network name and its
 * versions into a protobuf struct Value.
 */
package io.bidmachine;

import android.content.Context;

import com.ralrero.protobuf.Struct;
import com.ralrero.protobuf.Value;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

public final class TrackingEventManager {
    public static final int DEFAULT_MODE = 0;
    /**
     * Backoff bounds in milliseconds: 2000 and 128000.
     */
    public static final long INITIAL_BACKOFF_MS = TimeUnit.SECONDS.toMillis(2);
    public static final long MAX_BACKOFF_MS = TimeUnit.SECONDS.toMillis(128);

    public final String name;
    public final Context context;
    public final NetworkHandler networkHandler;
    public final LinkedList retryEvents;
    public final LinkedList pendingEvents;
    public final BidMachineTrackingObject trackingObject;
    public EventHandler eventHandler;

    public long lastSentTime = 0;

    public TrackingEventManager(Context context, String name, Queue queue) {
        this.context = context;
        this.name = name;
        trackingObject = new BidMachineTrackingObject();
        networkHandler = new NetworkHandler(this);
        retryEvents = new LinkedList<>(queue);
        pendingEvents = new LinkedList<>(queue);
    }

    /**
     * Each argument becomes a string Value under its own key, and the Struct is returned wrapped
     * as a struct Value.
     */
    public static Value buildNetworkInfo(String network, String network_version, String networkAdapterVersion) {
        Value vNetwork = Value.newBuilder().setStringValue(network).build();
        Value vNetworkVersion = Value.newBuilder().setStringValue(network_version).build();
        Value vNetworkAdapterVersion = Value.newBuilder().setStringValue(networkAdapterVersion).build();
        Struct struct = Struct.newBuilder()
                .putFields("network", vNetwork)
                .putFields("network_version", vNetworkVersion)
                .putFields("network_adapter_version", vNetworkAdapterVersion)
                .build();
        return Value.newBuilder().setStructValue(struct).build();
    }
}

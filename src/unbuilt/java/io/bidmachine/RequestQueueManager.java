/*
 * Keeps per-ad-type request state: two separate copies of the given network entries, a tracking
 * object, a callback holder tied to this manager, a listener and a retry count. The static helper
 * builds a protobuf Value describing one network adapter, independent of any instance.
 */
package io.bidmachine;

import android.content.Context;

import com.ralrero.protobuf.Struct;
import com.ralrero.protobuf.Value;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

public final class RequestQueueManager {

    public static final int STATE_IDLE = 0;
    /**
     * Converted to milliseconds this is 2000, while MAX_DELAY_MS below is 128000.
     */
    public static final long INITIAL_DELAY_MS = TimeUnit.SECONDS.toMillis(2);
    public static final long MAX_DELAY_MS = TimeUnit.SECONDS.toMillis(128);

    public final LinkedList queue;
    public final LinkedList backupQueue;
    public final BidMachineTrackingObject trackingObject;
    public final CallbackHolder callbackHolder;
    public RequestListener listener;
    public final Context context;
    public final String adType;

    public long retryCount = 0;

    public RequestQueueManager(Context context,
                               String adType,
                               final Queue networkEntries) {
        this.context = context;
        this.adType = adType;
        this.trackingObject = new BidMachineTrackingObject();
        // This is passed before the queue fields are assigned, so CallbackHolder must not read the
        // queues from its constructor.
        this.callbackHolder = new CallbackHolder(this);
        // Both lists copy the entries in iteration order, so removing from queue leaves
        // backupQueue intact; a null networkEntries throws NullPointerException.
        this.queue = new LinkedList<>(networkEntries);
        this.backupQueue = new LinkedList<>(networkEntries);
    }

    /**
     * Returns a struct-valued Value with the keys network, network_version and
     * network_adapter_version, each holding the matching string argument.
     */
    public static Value buildNetworkValue(String networkName,
                                          String version,
                                          String adapterVersion) {
        return Value.newBuilder().setStructValue(Struct.newBuilder()
                .putFields("network", Value.newBuilder().setStringValue(networkName).build())
                .putFields("network_version", Value.newBuilder().setStringValue(version).build())
                .putFields("network_adapter_version", Value.newBuilder().setStringValue(adapterVersion).build())
                .build()).build();
    }
}

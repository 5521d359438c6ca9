package com.google.common.graph;

/**
 * Static forwarders to the network's successors and predecessors, so callers can reach them as
 * plain static methods.
 */
public abstract class Wwwwwwwwwwwwwwwwwwwwwww {
    public static Iterable Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Network network, Object obj) {
        return network.successors(obj);
    }

    public static Iterable Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Network network, Object obj) {
        return network.predecessors(obj);
    }
}

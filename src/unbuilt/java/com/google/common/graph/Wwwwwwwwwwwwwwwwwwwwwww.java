package com.google.common.graph;

/**
 * Static forwarders to the network's successors_2 and predecessors_2, so callers can reach them as
 * plain static methods.
 */
public abstract class Wwwwwwwwwwwwwwwwwwwwwww {
    public static Iterable Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Network network, Object obj) {
        return network.successors_2(obj);
    }

    public static Iterable Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Network network, Object obj) {
        return network.predecessors_2(obj);
    }
}

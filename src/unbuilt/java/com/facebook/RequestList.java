/*
 * Implements a mutable list of AdRequest2 that forwards every indexed read and write to an
 * internal ArrayList. The search methods reject non-AdRequest2 arguments and otherwise use the
 * inherited search. A static counter records how many lists have been built.
 */
package com.facebook;

import android.os.Handler;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestList extends AbstractList<AdRequest2> {
    /**
     * This counter is shared across all instances, and each constructor call raises it by one.
     */
    public static final AtomicInteger instanceCount = new AtomicInteger();
    public Handler callbackHandler;
    public final ArrayList pendingRequests;
    public final ArrayList<AdRequest2> requests;

    public RequestList(AdRequest2... adRequests) {
        // The varargs array is wrapped as a list here and then copied by the other constructor.
        this(Arrays.asList(adRequests));
    }

    public RequestList(Collection<AdRequest2> requests) {
        instanceCount.incrementAndGet();
        this.pendingRequests = new ArrayList<>();
        // The list is copied, so adding or removing items in the caller's collection later does
        // not change this list.
        this.requests = new ArrayList<>(requests);
    }

    @Override
    public final void add(int location, AdRequest2 object) {
        this.requests.add(location, object);
    }

    @Override
    public final boolean add(AdRequest2 object) {
        return this.requests.add(object);
    }

    @Override
    public final void clear() {
        this.requests.clear();
    }

    @Override
    public final boolean contains(Object o) {
        // A non-null argument of another type returns false without scanning. A null argument goes
        // to the inherited search, which reads elements through this class's overridden accessors.
        if (o == null || (o instanceof AdRequest2)) {
            return super.contains((AdRequest2) o);
        }
        return false;
    }

    @Override
    public final AdRequest2 get(int index) {
        return this.requests.get(index);
    }

    @Override
    public final int indexOf(Object o) {
        // For example, passing a String returns -1 at once, while null is still searched for as an
        // element.
        if (o == null || (o instanceof AdRequest2)) {
            return super.indexOf((AdRequest2) o);
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o == null || (o instanceof AdRequest2)) {
            return super.lastIndexOf((AdRequest2) o);
        }
        return -1;
    }

    @Override
    public final AdRequest2 remove(int location) {
        return this.requests.remove(location);
    }

    @Override
    public final boolean remove(Object o) {
        // The inherited removal finds the element by walking this list and then removes it through
        // remove(int), so it also changes the internal ArrayList.
        if (o == null || (o instanceof AdRequest2)) {
            return super.remove((AdRequest2) o);
        }
        return false;
    }

    @Override
    public final AdRequest2 set(int index, AdRequest2 object) {
        return this.requests.set(index, object);
    }

    @Override
    public final int size() {
        return this.requests.size();
    }
}

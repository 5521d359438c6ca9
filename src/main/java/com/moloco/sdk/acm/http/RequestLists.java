/*
 * Holds a pair of caller-supplied lists for headers and cookies; the no-argument form starts both
 * empty.
 */
package com.moloco.sdk.acm.http;

import java.util.ArrayList;

public final class RequestLists {

    public final ArrayList headers;
    public final ArrayList cookies;

    public RequestLists(ArrayList list, ArrayList list1) {
        headers = list;
        cookies = list1;
    }

    public RequestLists() {
        this(new ArrayList(), new ArrayList());
    }
}

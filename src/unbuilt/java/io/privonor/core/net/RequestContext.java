/*
 * Pairs a PrivonorBackend with an Android Context so both travel together as one value.
 */
package io.privonor.core.net;

import android.content.Context;

public final class RequestContext {

    public final PrivonorBackend backend;
    public final Context context;

    public RequestContext(PrivonorBackend privonorBackend, Context context) {
        this.backend = privonorBackend;
        this.context = context;
    }
}

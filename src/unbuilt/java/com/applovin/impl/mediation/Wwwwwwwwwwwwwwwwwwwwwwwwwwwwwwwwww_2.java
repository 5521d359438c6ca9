/*
 * Acts as the result callback for a t4 operation by capturing the service, a long value, the h_2
 * parent, a string, e5 parameters, an ad format and a d5 listener at construction. When a() is
 * called, it hands all of them to one static MediationServiceImpl method, along with the success
 * flag and result. Nothing is computed here, so the object only carries state from the time of the
 * request to the time of its result.
 */
package com.applovin.impl.mediation;

import com.applovin.impl.d5;
import com.applovin.impl.e5;
import com.applovin.impl.t4;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

// Forwards the load result together with the captured load state to MediationServiceImpl.
public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements t4.b_2 {

    public final MediationServiceImpl Wwwwwwwwwwwww;
    public final long Wwwwwwwwwwww;
    public final h_2 Wwwwwwwwwww;
    public final String Wwwwwwwwww;
    public final e5 Wwwwwwwww;
    public final MaxAdFormat Wwwwwwww;
    public final d5.a_2 Wwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(final MediationServiceImpl service, final long timestamp, final h_2 parent, final String placement, final e5 loadParams, final MaxAdFormat adFormat, final d5.a_2 listener) {
        this.Wwwwwwwwwwwww = service;
        this.Wwwwwwwwwwww = timestamp;
        this.Wwwwwwwwwww = parent;
        this.Wwwwwwwwww = placement;
        this.Wwwwwwwww = loadParams;
        this.Wwwwwwww = adFormat;
        this.Wwwwwww = listener;
    }

    @Override
    public void a(boolean success, Object data, Object errorData) {
        // Both casts assume the caller sends a String and a MaxError, and a null passes through
        // either cast unchanged, so a result with no data or no error still reaches the service.
        final String serverData = (String) data;
        final MaxError error = (MaxError) errorData;

        MediationServiceImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwwwwww, Wwwwwwwwwwww, Wwwwwwwwwww, Wwwwwwwwww, Wwwwwwwww, Wwwwwwww, Wwwwwww, success, serverData, error);
    }
}

/*
 * Builds a one-line text each time get() is called, saying that an ad was reserved or unreserved
 * for a network ad unit. The text combines the unit's id, the ad, and two values the cache returns
 * for the same ad field, printed as a pair separated by a slash.
 */
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.NetworkAdUnit;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements i2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww Wwwwwwwwwww;
    public final NetworkAdUnit Wwwwwwwwww;
    public final Wwwwwwwwwwwwwwwwww_2 Wwwwwwwww;
    public final int Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww cache,
        NetworkAdUnit networkAdUnit,
        Wwwwwwwwwwwwwwwwww_2 ad,
        int mode) {
        this.Wwwwwwwwwwww = mode;
        this.Wwwwwwwwwww = cache;
        this.Wwwwwwwwww = networkAdUnit;
        this.Wwwwwwwww = ad;
    }

    @Override
    public Object get() {
        Object[] args;
        // Only mode 0 gives the reserve wording. Every other value gives the unreserve wording,
        // and both branches use identical arguments.
        switch (Wwwwwwwwwwww) {
            case 0:
                args = new Object[4];
                // getId() is read only when get() runs. A null unit passed to the constructor
                // therefore fails at this point, with a NullPointerException, not at construction.
                args[0] = Wwwwwwwwww.getId();
                args[1] = Wwwwwwwww;
                args[2] = Wwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                args[3] = Wwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                return String.format("Reserve ad (networkAdUnitId - %s, %s, %s / %s)", args);
            default:
                args = new Object[4];
                args[0] = Wwwwwwwwww.getId();
                args[1] = Wwwwwwwww;
                args[2] = Wwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                args[3] = Wwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                return String.format("UnReserve ad (networkAdUnitId - %s, %s, %s / %s)", args);
        }
    }
}

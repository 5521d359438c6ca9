/*
 * Builds a one-line text describing a cache action on an ad each time get() is called. The text
 * holds the ad itself and a value the cache returns for one of the ad's fields, printed as the
 * size.
 */
package io.bidmachine.ads.networks.gam_dynamic;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements i2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww Wwwwwwwwwww;
    public final Wwwwwwwwwwwwwwwwww_2 Wwwwwwwwww;
    public final int Wwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww cache,
        Wwwwwwwwwwwwwwwwww_2 ad,
        int mode) {
        this.Wwwwwwwwwwww = mode;
        this.Wwwwwwwwwww = cache;
        this.Wwwwwwwwww = ad;
    }

    @Override
    public Object get() {
        Object[] args;
        // Mode 0 gives the removal wording. Any other value, such as 1 or -1, falls to the default
        // and gives the store wording. Both branches format the same two arguments.
        switch (Wwwwwwwwwwww) {
            case 0:
                args = new Object[2];
                args[0] = Wwwwwwwwww;
                args[1] = Wwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                return String.format("Remove ad from caches (%s, size - %s)", args);
            default:
                args = new Object[2];
                args[0] = Wwwwwwwwww;
                args[1] = Wwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Wwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
                return String.format("Store ad (%s, size - %s)", args);
        }
    }
}

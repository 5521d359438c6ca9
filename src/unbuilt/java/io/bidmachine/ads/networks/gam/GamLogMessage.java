/*
 * Builds a log line for an ad only when get is called, choosing the event text by type.
 */
package io.bidmachine.ads.networks.gam;

import functions.ResultProvider;

public final class GamLogMessage implements ResultProvider {
    public final int type;
    public final AdData target;

    public GamLogMessage(AdData target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0: {
                // Uses the ad's own string form, while the other types print its logTag.
                return String.format("removeFromCaches (%s)", target);
            }
            case 1: {
                return "onAdShown (" + target.logTag + ")";
            }
            case 2: {
                return "onExpired (" + target.logTag + ")";
            }
            case 3: {
                return "destroy (" + target.logTag + ")";
            }
            case 4: {
                return "load (" + target.logTag + ")";
            }
        }
        // Any type other than 0 to 4 is reported as onAdLoaded.
        return "onAdLoaded (" + target.logTag + ")";
    }
}

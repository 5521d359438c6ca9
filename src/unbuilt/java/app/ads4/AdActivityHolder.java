/*
 * Abstract base that binds one final AdActivity reference to a mutable dismissed flag for
 * subclasses to use.
 */
package app.ads4;

import com.opera.ads.internal.fullscreenad.AdActivity;

public abstract class AdActivityHolder {
    public final AdActivity activity;
    public boolean dismissed;

    public AdActivityHolder(AdActivity activity) {
        this.activity = activity;
    }
}

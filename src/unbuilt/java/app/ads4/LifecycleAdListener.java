/*
 * Adds activity lifecycle observation to the guarded ad listener: only the first cookie update is
 * passed to the wrapped observer, later ones are dropped, and every update is ignored once the ad
 * has errored or been dismissed.
 */
package app.ads4;

import app.ads.fullscreen.FullscreenAdListener;
import app.cookie.Cookie;

import Uuuuuuuu.ActivityLifecycleObserver;

public final class LifecycleAdListener extends GuardedAdListener implements ActivityLifecycleObserver {
    public final ActivityLifecycleObserver observer;
    public boolean notified;

    public LifecycleAdListener(FullscreenAdListener listener, ActivityLifecycleObserver observer) {
        super(listener);
        this.observer = observer;
    }

    @Override
    public final void onCookieUpdated(Cookie cookie) {
        if (isDone()) {
            return;
        }
        if (notified) {
            return;
        }
        notified = true;
        observer.onCookieUpdated(cookie);
    }
}

/*
 * Holds an initialization listener and an error so a UnityAds callback can run later through
 * run(). The mode value picks which of two static methods receives them.
 */
package app.unityads;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsInitRunnable implements Runnable {
    public final IUnityAdsInitializationListener listener;
    public final Throwable error;

    public UnityAdsInitRunnable(IUnityAdsInitializationListener listener, Throwable error, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.error = error;
    }
    public final int mode;

    @Override
    public final void run() {
        switch (mode) {
            // Only mode 0 takes this branch; every other value falls to the default.
            case 0:
                
                UnityAds.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(listener, error);
                break;
            
            default:
                UnityAds.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(listener, error);
                break;
        }
    }
}

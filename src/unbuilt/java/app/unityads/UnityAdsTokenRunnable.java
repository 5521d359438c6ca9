/*
 * Defers a token-listener callback into a Runnable. The mode value chooses among three static
 * targets: two on UnityAds and one on UnityAdsImplementation.
 */
package app.unityads;

import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.UnityAdsImplementation;

public final class UnityAdsTokenRunnable implements Runnable {
    public final IUnityAdsTokenListener listener;

    public UnityAdsTokenRunnable(IUnityAdsTokenListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }
    public final int mode;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                
                UnityAds.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(listener);
                break;
            case 1:
                UnityAds.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(listener);
                break;
            // Any mode other than 0 or 1 sends the listener to UnityAdsImplementation.
            default:
                UnityAdsImplementation.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(listener);
                break;
        }
    }
}

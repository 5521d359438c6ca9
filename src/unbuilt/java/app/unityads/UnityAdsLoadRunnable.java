/*
 * Holds a load listener, a placement ID and an error so a UnityAds callback can run later through
 * run(). The mode value chooses between two static methods that take all three values.
 */
package app.unityads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadRunnable implements Runnable {
    public final String placementId;
    public final Throwable error;
    public final IUnityAdsLoadListener listener;

    /**
     * The values are stored as given and passed on unchanged at run time; none is checked for null
     * here.
     */
    public UnityAdsLoadRunnable(IUnityAdsLoadListener listener, String placementId, Throwable error, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.placementId = placementId;
        this.error = error;
    }
    public final int mode;

    @Override
    public final void run() {
        switch (mode) {
            // Only mode 0 takes this branch; any other value, including negatives, uses the
            // default.
            case 0:
                
                String placementId = this.placementId;
                Throwable error = this.error;
                UnityAds.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(listener, placementId, error);
                break;
            
            default:
                String placementId2 = this.placementId;
                Throwable error2 = this.error;
                UnityAds.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(listener, placementId2, error2);
                break;
        }
    }
}

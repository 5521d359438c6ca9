/*
 * Callback pair reporting whether initialization finished or failed with an AdError.
 */
package ads.bidmachine.init;

import com.google.android.gms.ads.AdError;

public interface InitCallback {

    void onInitializeSuccess();

    void onInitializeError(AdError error);
}

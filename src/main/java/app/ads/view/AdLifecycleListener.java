/*
 * Callbacks for an ad's key setup, which can throw crypto exceptions, its start, stop and errors,
 * plus a no-op visibility hook.
 */
package app.ads.view;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

public interface AdLifecycleListener {
    void initKeys() throws InvalidKeyException, NoSuchAlgorithmException;

    default void onVisibilityChanged(boolean visible) {
    }

    void onStart();

    void onStop();

    void onError(String message);
}

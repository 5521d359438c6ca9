/*
 * Reports completion: success carries nothing and failure carries an AdError.
 */
package app.adresult;

import errors.AdError;

public interface ResultCallback {
    void onSuccess();
    void onFailure(AdError error);
}

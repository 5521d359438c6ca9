/*
 * Reads a web bundle's URL, version number and checksum from a JSON object into final fields.
 */
package io.privonor.core.net;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebBundleInfo extends BaseConfig {
    public final String bundleUrl;
    public final int bundleVersion;
    public final String bundleChecksum;

    /**
     * getString and getInt throw JSONException when a key is missing or cannot be converted, so
     * construction fails instead of leaving a field unset.
     */
    public WebBundleInfo(JSONObject json) throws JSONException {
        super(0);
        bundleUrl = json.getString("BundleURL");
        bundleVersion = json.getInt("BundleVersion");
        bundleChecksum = json.getString("BundleCheckSum");
    }
}

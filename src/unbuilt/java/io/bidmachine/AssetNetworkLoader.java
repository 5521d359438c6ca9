/*
 * Reads network descriptions from JSON files under the app assets' bm_networks folder and keeps
 * each valid one in a shared registry keyed by network name. loadNetworkInfo calls readAsset for
 * the raw text, parses it and registers the result, and it returns null whenever any step fails.
 */
package io.bidmachine;

import android.content.res.AssetManager;
import android.os.Handler;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public abstract class AssetNetworkLoader {

    /**
     * Shared across threads; a later description with the same name replaces the earlier one.
     */
    public static final ConcurrentHashMap<String, NetworkInfo> registry = new ConcurrentHashMap<>();

    public static NetworkInfo loadNetworkInfo(AssetManager assetManager, String assetFileName) {
        NetworkInfo networkInfo = null;
        try {
            if (!TextUtils.isEmpty(assetFileName)) {
                String config = readAsset(assetManager, assetFileName);
                if (!TextUtils.isEmpty(config)) {
                    JSONObject object = new JSONObject(config);
                    String name = object.optString("name");
                    String version = object.optString("version");
                    String classpath = object.optString("classpath");
                    String sdkVersion = object.optString("sdk_version");
                    // All four fields must be non-empty. For example, a file with name "a",
                    // version "1", classpath "x" and sdk_version "2" is registered under "a",
                    // while the same file without sdk_version yields null, because optString
                    // returns an empty string for a missing key.
                    if (!TextUtils.isEmpty(name)
                            && !TextUtils.isEmpty(version)
                            && !TextUtils.isEmpty(classpath)
                            && !TextUtils.isEmpty(sdkVersion)) {
                        networkInfo = new NetworkInfo(name, version, classpath, sdkVersion);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Parse errors are swallowed above, so a malformed file registers nothing and returns
        // null.
        if (networkInfo != null) {
            registry.put(networkInfo.name, networkInfo);
        }
        return networkInfo;
    }

    /**
     * Returns the asset's contents as a UTF-8 string, or null if the asset can't be opened or
     * read.
     */
    public static String readAsset(AssetManager assetManager, String assetFileName) {
        try {
            String result = null;
            InputStream is = assetManager.open("bm_networks/" + assetFileName);
            Handler handler = sometimesNaive.Utils.handler;
            ByteArrayOutputStream out = null;
            try {
                out = new ByteArrayOutputStream();
                // Reads in 1024-byte chunks until read returns -1.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = is.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
                result = out.toString("UTF-8");
            } catch (Throwable t) {
                // On a read failure result is still null, so null is returned after both streams
                // are closed.
                sometimesNaive.Utils.flush(out);
                sometimesNaive.Utils.close(out);
                sometimesNaive.Utils.close(is);
                return result;
            }
            sometimesNaive.Utils.flush(out);
            sometimesNaive.Utils.close(out);
            sometimesNaive.Utils.close(is);
            return result;
        } catch (Throwable e) {
            sometimesNaive.Logger.log(e);
            return null;
        }
    }

}

/*
 * Builds a JSON description of this SDK: an sdk_info object with the platform name and numeric
 * version parts, plus a fixed images list holding one proguard entry.
 */
package io.privonor.core.net;

import androidx.media3.extractor.text.webvtt.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SdkInfoSerializer implements JsonSerializable {

  public final VersionInfo2 versionInfo = new VersionInfo2();

  @Override
  public JSONObject toJson() throws JSONException {

    final JSONObject current = new JSONObject();

    final JSONObject sdkInfo = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwww("sdk_name", "android");
    // Each of the first three versionParts entries must parse as an integer, or Integer.parseInt
    // throws NumberFormatException and toJson fails.
    sdkInfo.put("version_major", Integer.parseInt((String) versionInfo.versionParts.get(0)));
    sdkInfo.put("version_minor", Integer.parseInt((String) versionInfo.versionParts.get(1)));
    // The patch part passes through two StringsKt calls, one with "-beta" and one with "-alpha",
    // before it is parsed.
    sdkInfo.put(
        "version_patchlevel",
        Integer.parseInt(
            StringsKt.Kkkkkkkkkkkkkkkkkkkk(
                StringsKt.Kkkkkkkkkkkkkkkkkkkk((String) versionInfo.versionParts.get(2), "-beta", "", false),
                "-alpha",
                "",
                false)));
    current.put("sdk_info", sdkInfo);

    final JSONArray images = new JSONArray();
    // The uuid is a constant, so every call emits the same images entry.
    images.put(
        new JSONObject().put("uuid", "d6a6e4eb-58a6-4b7f-b632-0d6bb8a1a1c0").put("type", "proguard"));
    current.put("images", images);

    return current;
  }
}

/*
 * Holds a map of per-key status wrappers. The map can come in one of two ways: passed in directly,
 * where the reference is stored as given, or built from an InitializationStatus. In the second
 * case each AdapterStatus is wrapped in Wwwwwwww_2 under the same String key.
 */
package io.flutter.plugins.googlemobileads;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.HashMap;
import java.util.Map;

public final class Kkkkkkkkkkkkkkkkkkkkkkkkkk {
  public final Map Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

  public Kkkkkkkkkkkkkkkkkkkkkkkkkk(Map map) {
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = map;
  }

  public Kkkkkkkkkkkkkkkkkkkkkkkkkk(InitializationStatus initializationStatus) {
    HashMap hashMap = new HashMap();
    for (Map.Entry<String, AdapterStatus> entry :
        initializationStatus.getAdapterStatusMap().entrySet()) {
      // A new HashMap is filled here, so later changes to the SDK's status map do not reach this
      // object.
      hashMap.put(entry.getKey(), new Wwwwwwww_2(entry.getValue()));
    }
    this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = hashMap;
  }
}

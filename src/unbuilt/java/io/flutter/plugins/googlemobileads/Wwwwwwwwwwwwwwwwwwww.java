/*
 * Extends a base request-parameter class with two custom-targeting maps and a publisher-provided
 * ID, and turns all of it into an AdManagerAdRequest. The builder method first lets the base apply
 * its shared settings. It then adds single-value targeting, list-value targeting and the ID,
 * skipping any that are null. equals and hashCode cover the base state plus both maps.
 */
package io.flutter.plugins.googlemobileads;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class Wwwwwwwwwwwwwwwwwwww extends Wwwwwwwwwwwwwww_2 {
  public final Map Wwwwwwwwwwwwwwwwwwwwwwwww;
  public final Map Wwwwwwwwwwwwwwwwwwwwwwww;
  public final String Wwwwwwwwwwwwwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwww(
      List list,
      String str,
      Map map,
      Map listMap,
      Boolean bool,
      List otherList,
      Integer num,
      String publisherProvidedId,
      String otherStr,
      Map otherMap,
      String lastStr,
      List lastList) {
    // map, listMap and publisherProvidedId stay in this class; the other nine arguments go to the
    // base in the order given.
    super(list, str, bool, otherList, num, otherStr, otherMap, lastStr, lastList);
    this.Wwwwwwwwwwwwwwwwwwwwwwwww = map;
    this.Wwwwwwwwwwwwwwwwwwwwwwww = listMap;
    this.Wwwwwwwwwwwwwwwwwwwwwww = publisherProvidedId;
  }

  public final AdManagerAdRequest Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
    AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
    // Applies the base class's settings to the builder before this class adds its own.
    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(builder);
    Map map = this.Wwwwwwwwwwwwwwwwwwwwwwwww;
    if (map != null) {
      // The casts are unchecked: every key and value must be a String, or building the request
      // throws ClassCastException.
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
        builder.addCustomTargeting((String) entry.getKey(), (String) entry.getValue());
      }
    }
    Map listMap = this.Wwwwwwwwwwwwwwwwwwwwwwww;
    if (listMap != null) {
      for (Map.Entry entry : (Set<Map.Entry>) listMap.entrySet()) {
        // Values here must be Lists; a key present in both maps receives both addCustomTargeting
        // calls.
        builder.addCustomTargeting((String) entry.getKey(), (List) entry.getValue());
      }
    }
    String str = this.Wwwwwwwwwwwwwwwwwwwwwww;
    // A null ID leaves the builder's publisher-provided ID unset.
    if (str != null) {
      builder.setPublisherProvidedId(str);
    }
    return builder.build();
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Wwwwwwwwwwwwwwwwwwww)) {
      return false;
    }
    Wwwwwwwwwwwwwwwwwwww other = (Wwwwwwwwwwwwwwwwwwww) obj;
    // super.equals runs first, so a difference in base fields returns false before either map is
    // compared.
    return super.equals(obj)
        && Objects.equals(this.Wwwwwwwwwwwwwwwwwwwwwwwww, other.Wwwwwwwwwwwwwwwwwwwwwwwww)
        && Objects.equals(this.Wwwwwwwwwwwwwwwwwwwwwwww, other.Wwwwwwwwwwwwwwwwwwwwwwww);
  }

  @Override
  public final int hashCode() {
    // Hashes the base state together with the same two maps that equals compares, so equal objects
    // hash alike.
    return Objects.hash(super.hashCode(), this.Wwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwww);
  }
}

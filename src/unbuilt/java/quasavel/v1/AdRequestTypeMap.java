package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * Looks up {@code AdRequestType} values by wire number.
 */
public final class AdRequestTypeMap implements Internal.EnumLiteMap {
  @java.lang.Override
  public final Internal.EnumLite findValueByNumber(int number) {
    // Returns null for a number with no matching AdRequestType.
    return AdRequestOuterClass.AdRequestType.forNumber(number);
  }
}

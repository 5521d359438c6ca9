package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * Looks up {@code DiagnosticAdType} values by wire number.
 */
public final class DiagnosticAdTypeMap implements Internal.EnumLiteMap {
  @java.lang.Override
  public final Internal.EnumLite findValueByNumber(int number) {
    // Returns null for a number with no matching DiagnosticAdType.
    return DiagnosticEventRequestOuterClass.DiagnosticAdType.forNumber(number);
  }
}

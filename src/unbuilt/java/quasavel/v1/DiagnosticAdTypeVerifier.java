/*
 * Checks DiagnosticAdType numbers for protobuf: a number is in range exactly when forNumber
 * returns a non-null constant.
 */
package quasavel.v1;

public final class DiagnosticAdTypeVerifier
    implements com.google.protobuf.Internal.EnumVerifier {
  public static final DiagnosticAdTypeVerifier
      INSTANCE = new DiagnosticAdTypeVerifier();
  @java.lang.Override
  public boolean isInRange(int number) {
    return DiagnosticEventRequestOuterClass.DiagnosticAdType.forNumber(number) != null;
  }
}

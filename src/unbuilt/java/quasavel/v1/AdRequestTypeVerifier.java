/*
 * Tells protobuf parsing whether a wire number is a known AdRequestType, treating a null result
 * from forNumber as out of range.
 */
package quasavel.v1;

public final class AdRequestTypeVerifier
    implements com.google.protobuf.Internal.EnumVerifier {
  public static final AdRequestTypeVerifier
      INSTANCE = new AdRequestTypeVerifier();
  @java.lang.Override
  public boolean isInRange(int number) {
    return AdRequestOuterClass.AdRequestType.forNumber(number) != null;
  }
}

/*
 * Checks a number against DeveloperConsentType and returns false whenever forNumber finds no
 * constant for it, so protobuf can flag unknown values.
 */
package quasavel.v1;

public final class DeveloperConsentTypeVerifier
    implements com.google.protobuf.Internal.EnumVerifier {
  public static final DeveloperConsentTypeVerifier
      INSTANCE = new DeveloperConsentTypeVerifier();
  @java.lang.Override
  public boolean isInRange(int number) {
    return DeveloperConsentOuterClass.DeveloperConsentType.forNumber(number) != null;
  }
}

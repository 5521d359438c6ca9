/*
 * Reports whether an integer names a DeveloperConsentChoice constant, so that protobuf can treat
 * numbers with no match as unknown enum values.
 */
package quasavel.v1;

public final class DeveloperConsentChoiceVerifier
    implements com.google.protobuf.Internal.EnumVerifier {
  public static final DeveloperConsentChoiceVerifier
      INSTANCE = new DeveloperConsentChoiceVerifier();
  @java.lang.Override
  public boolean isInRange(int number) {
    return DeveloperConsentOuterClass.DeveloperConsentChoice.forNumber(number) != null;
  }
}

/*
 * Lets protobuf look up a DeveloperConsentType by its wire number by passing the number straight
 * to the enum's forNumber.
 */
package quasavel.v1;

public final class DeveloperConsentTypeMap implements
    com.google.protobuf.Internal.EnumLiteMap<DeveloperConsentOuterClass.DeveloperConsentType> {
  public DeveloperConsentOuterClass.DeveloperConsentType findValueByNumber(int number) {
    return DeveloperConsentOuterClass.DeveloperConsentType.forNumber(number);
  }
}

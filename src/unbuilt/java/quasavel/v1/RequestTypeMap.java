/*
 * Maps a wire number to its RequestType for protobuf by handing the lookup straight to the enum's
 * forNumber.
 */
package quasavel.v1;

public final class RequestTypeMap implements
    com.google.protobuf.Internal.EnumLiteMap<InitializationResponseOuterClass.RequestType> {
  public InitializationResponseOuterClass.RequestType findValueByNumber(int number) {
    return InitializationResponseOuterClass.RequestType.forNumber(number);
  }
}

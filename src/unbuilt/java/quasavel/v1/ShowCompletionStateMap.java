/*
 * Finds the ShowCompletionState constant for a wire number on protobuf's behalf, leaving the whole
 * lookup to forNumber.
 */
package quasavel.v1;

public final class ShowCompletionStateMap implements
    com.google.protobuf.Internal.EnumLiteMap<NativeConfigurationOuterClass.ShowCompletionState> {
  public NativeConfigurationOuterClass.ShowCompletionState findValueByNumber(int number) {
    return NativeConfigurationOuterClass.ShowCompletionState.forNumber(number);
  }
}

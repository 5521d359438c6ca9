/*
 * Tells protobuf whether a number matches a TransactionState constant, where a null result from
 * forNumber means the number is out of range.
 */
package quasavel.v1;

public final class TransactionStateVerifier
    implements com.google.protobuf.Internal.EnumVerifier {
  public static final TransactionStateVerifier
      INSTANCE = new TransactionStateVerifier();
  @java.lang.Override
  public boolean isInRange(int number) {
    return TransactionEventRequestOuterClass.TransactionState.forNumber(number) != null;
  }
}

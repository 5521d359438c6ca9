/*
 * Lets protobuf lite turn a wire number back into a ClientErrorTypes enum constant while parsing.
 */
package com.moloco.sdk;

import com.google.protobuf.Internal;

public final class ClientErrorTypesLiteMap implements Internal.EnumLiteMap {
   @Override
   public final Internal.EnumLite findValueByNumber(int number) {
      // Delegates the lookup to the enum's own forNumber method.
      return MetricsRequest$SDKInitFailureTrackingRequest$ClientError$ClientErrorTypes.forNumber(number);
   }
}

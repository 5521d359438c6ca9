package quasavel.v1;

import com.google.protobuf.Internal;

/**
 * Converts wire numbers to {@code DiagnosticEventType}, falling back to {@code UNRECOGNIZED}.
 */
public final class DiagnosticEventTypeConverter implements Internal.ListAdapter.Converter {
  @java.lang.Override
  public final Object convert(Object from) {
    // The input is cast to Integer, so a non-Integer element throws ClassCastException.
    DiagnosticEventRequestOuterClass.DiagnosticEventType result = DiagnosticEventRequestOuterClass.DiagnosticEventType.forNumber((java.lang.Integer) from);
    // Numbers with no matching constant map to UNRECOGNIZED rather than null, so converted lists
    // never hold nulls.
    return result == null ? DiagnosticEventRequestOuterClass.DiagnosticEventType.UNRECOGNIZED : result;
  }
}

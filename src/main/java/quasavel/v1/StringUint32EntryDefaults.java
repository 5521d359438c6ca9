/*
 * Holds the shared default entry for protobuf maps from string keys to uint32 values, whose key
 * defaults to an empty string and value to zero.
 */
package quasavel.v1;

public abstract class StringUint32EntryDefaults {
  public static final com.google.protobuf.MapEntryLite<
      java.lang.String, java.lang.Integer> defaultEntry =
          com.google.protobuf.MapEntryLite
          .<java.lang.String, java.lang.Integer>newDefaultInstance(
              com.google.protobuf.WireFormat.FieldType.STRING,
              "",
              com.google.protobuf.WireFormat.FieldType.UINT32,
              0);
}

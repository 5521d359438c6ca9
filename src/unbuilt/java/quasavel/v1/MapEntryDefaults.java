/*
 * Holds the default protobuf-lite map entry for string-keyed Placement values: keys are STRING
 * with an empty default, and values are MESSAGE defaulting to Placement's default instance.
 */
package quasavel.v1;

public abstract class MapEntryDefaults {

  public static final com.google.protobuf.MapEntryLite<String, InitializationResponseOuterClass.Placement>
      placementEntry =
          com.google.protobuf.MapEntryLite.<
              String,
              InitializationResponseOuterClass.Placement>newDefaultInstance(
                  com.google.protobuf.WireFormat.FieldType.STRING,
                  "",
                  com.google.protobuf.WireFormat.FieldType.MESSAGE,
                  InitializationResponseOuterClass.Placement.getDefaultInstance());
}

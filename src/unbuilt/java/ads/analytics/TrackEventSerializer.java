/*
 * Converts a tracking event to and from a kotlinx.serialization structure with three elements: a
 * required name, nullable string data and a long timestamp. The static descriptor sets the element
 * indices 0 to 2. deserialize reads in either sequential or indexed mode, records the fields seen
 * in a bit mask, and passes the mask with the values to the TrackEvent constructor. serialize
 * writes the same three indices in order.
 */
package ads.analytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class TrackEventSerializer implements GeneratedSerializer {
   public static final TrackEventSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor $$serialDesc;

   static {
      TrackEventSerializer instance = new TrackEventSerializer();
      INSTANCE = instance;
      // Every element is declared with optional set to false, even evtData, whose value may be
      // null.
      $$serialDesc = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.analytics.TrackEvent", instance, 3);
      $$serialDesc.addElement("evtName", false);
      $$serialDesc.addElement("evtData", false);
      $$serialDesc.addElement("ts", false);
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // evtData is wrapped as nullable, so an explicit null is a valid value rather than a
      // decoding error.
      return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = $$serialDesc;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      boolean sequential = input.decodeSequentially();
      String evtName = null;
      String evtData = null;
      // If the ts element never arrives, 0 is passed to the constructor, and bit 4 stays clear in
      // the mask.
      long ts = 0L;
      int seenMask;
      boolean reading;
      if (sequential) {
         evtName = input.decodeStringElement(descriptor, 0);
         evtData = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
         ts = input.decodeLongElement(descriptor, 2);
         // 7 is binary 111, marking all three fields as read.
         seenMask = 7;
      } else {
         reading = true;
         seenMask = 0;

         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            // -1 marks the end of the structure; any index other than 0 to 2 throws
            // UnknownFieldException.
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        throw new UnknownFieldException(index);
                     }

                     ts = input.decodeLongElement(descriptor, 2);
                     seenMask |= 4;
                  } else {
                     // The earlier evtData is passed as the old value; a repeated field keeps the
                     // last one decoded.
                     evtData = (String)input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, evtData);
                     seenMask |= 2;
                  }
               } else {
                  evtName = input.decodeStringElement(descriptor, 0);
                  seenMask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      input.endStructure(descriptor);
      // The constructor takes ts first and the mask last, an order that differs from the element
      // indices.
      return new TrackEvent(ts, evtName, evtData, seenMask);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return $$serialDesc;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      TrackEvent event = (TrackEvent)value;
      PluginGeneratedSerialDescriptor descriptor = $$serialDesc;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeStringElement(descriptor, 0, event.evtName);
      // evtData is written through the nullable path so a null value round-trips.
      output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, event.evtData);
      output.encodeLongElement(descriptor, 2, event.ts);
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}

/*
 * Converts an ad-expand analytics event to and from a kotlinx.serialization structure with four
 * required fields: three strings and an AdType. The static descriptor fixes the element names and
 * indices 0 to 3, and the serialize and deserialize methods both use those indices. Both methods
 * take the AdType serializer from AdExpandEvent.$childSerializers, so writing and reading agree on
 * how that field is encoded. Decoding records which fields arrived in a bit mask and passes it to
 * the AdExpandEvent constructor.
 */
package ads.analytics;

import com.opera.ads.config.AdType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AdExpandEventSerializer implements GeneratedSerializer {
   public static final AdExpandEventSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor $$serialDesc;

   static {
      AdExpandEventSerializer instance = new AdExpandEventSerializer();
      INSTANCE = instance;
      // The order of the addElement calls sets each element's index, which the methods below
      // hard-code; false marks every element as not optional.
      $$serialDesc = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.analytics.AdExpandEvent", instance, 4);
      $$serialDesc.addElement("reqId", false);
      $$serialDesc.addElement("placementId", false);
      $$serialDesc.addElement("crId", false);
      $$serialDesc.addElement("adType", false);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slot 3 of the returned array must line up with the adType element at index 3.
      KSerializer adTypeSerializer = AdExpandEvent.$childSerializers[3];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, adTypeSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor descriptor = $$serialDesc;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      KSerializer[] serializers = AdExpandEvent.$childSerializers;
      // In sequential mode the format gives elements in declaration order, so all four are read
      // without looking up indices.
      boolean sequential = input.decodeSequentially();
      String reqId = null;
      AdType adType = null;
      String crId = null;
      String placementId = null;
      int seenMask;
      boolean reading;
      if (sequential) {
         reqId = input.decodeStringElement(descriptor, 0);
         placementId = input.decodeStringElement(descriptor, 1);
         crId = input.decodeStringElement(descriptor, 2);
         adType = (AdType)input.decodeSerializableElement(descriptor, 3, serializers[3], null);
         // 15 is binary 1111, one bit for each of the four fields, all of them read.
         seenMask = 15;
      } else {
         reading = true;
         seenMask = 0;

         while(reading) {
            // An index of -1 means the structure has no more elements and ends the loop.
            int index = input.decodeElementIndex(descriptor);
            if (index != -1) {
               // Each branch sets bit 1 << index, so input holding only reqId and adType gives a
               // mask of 1 | 8 = 9, and fields never seen stay null.
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        if (index != 3) {
                           // Any index other than 0 to 3 aborts decoding.
                           throw new UnknownFieldException(index);
                        }

                        // The current adType is passed as the old value; if the field repeats, the
                        // last decoded value is kept.
                        adType = (AdType)input.decodeSerializableElement(descriptor, 3, serializers[3], adType);
                        seenMask |= 8;
                     } else {
                        crId = input.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                     }
                  } else {
                     placementId = input.decodeStringElement(descriptor, 1);
                     seenMask |= 2;
                  }
               } else {
                  reqId = input.decodeStringElement(descriptor, 0);
                  seenMask |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      // endStructure has to follow the last element read, in both the sequential and the indexed
      // paths.
      input.endStructure(descriptor);
      return new AdExpandEvent(seenMask, reqId, placementId, crId, adType);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return $$serialDesc;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      AdExpandEvent event = (AdExpandEvent)value;
      PluginGeneratedSerialDescriptor descriptor = $$serialDesc;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      KSerializer[] serializers = AdExpandEvent.$childSerializers;
      // Fields are written in descriptor index order, and the same serializers[3] encodes adType
      // so that deserialize can read it back.
      output.encodeStringElement(descriptor, 0, event.reqId);
      output.encodeStringElement(descriptor, 1, event.placementId);
      output.encodeStringElement(descriptor, 2, event.crId);
      output.encodeSerializableElement(descriptor, 3, serializers[3], event.adType);
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The event has no type parameters, so no serializers are supplied for them.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }
}

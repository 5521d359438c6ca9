/*
 * Converts Bid to and from kotlinx.serialization formats as a two-element structure: a required
 * bid list at index 0 and an optional seat string at index 1. The static block creates the shared
 * instance and the descriptor that fixes these indices. deserialize hands the values plus a
 * presence mask to the Bid constructor, while serialize reads the bid and seat fields directly.
 */
package ads.data;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class BidSerializer implements GeneratedSerializer {
	public final static BidSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	@Override
	public final KSerializer[] childSerializers() {
		// The list serializer for bid is taken from Bid's own table; seat is nullable since it may
		// be absent.
		return new KSerializer[]{Bid.childSerializers[0], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		PluginGeneratedSerialDescriptor descriptor = BidSerializer.descriptor;
		CompositeDecoder dec = decoder.beginStructure(descriptor);
		KSerializer[] childSerializers = Bid.childSerializers;
		List bid = null;
		String seat;
		// bit mask of the elements that were present in the input
		int seenMask;
		// In sequential mode both elements come in order, so the mask is 3, with bits 0 and 1 set.
		if(dec.decodeSequentially()) {
			bid = (List) dec.decodeSerializableElement(descriptor, 0, childSerializers[0], null);
			seat = (String) dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
			seenMask = 3;
		} else {
			boolean decoding = true;
			seenMask = 0;
			seat = null;
			while(decoding) {
				int index = dec.decodeElementIndex(descriptor);
				if(index != -1) {
					// Index 1 decodes seat and sets the value 2, index 0 decodes bid and sets the
					// value 1, and any other index aborts with UnknownFieldException; input
					// carrying only seat gives a mask of 2.
					if(index != 0) {
						if(index != 1) {
							throw new UnknownFieldException(index);
						}
						seat = (String) dec.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, seat);
						seenMask |= 2;
					} else {
						bid = (List) dec.decodeSerializableElement(descriptor, 0, childSerializers[0], bid);
						seenMask |= 1;
					}
					// Reading continues until decodeElementIndex returns -1, the end-of-structure
					// marker.
					continue;
				}

				decoding = false;
			}
		}

		dec.endStructure(descriptor);
		return new Bid(seenMask, bid, seat);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return BidSerializer.descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object o) {
		Bid value = (Bid) o;
		PluginGeneratedSerialDescriptor descriptor = BidSerializer.descriptor;
		CompositeEncoder output = encoder.beginStructure(descriptor);
		KSerializer serializer0 = Bid.childSerializers[0];
		List bid = value.bid;
		String seat = value.seat;
		output.encodeSerializableElement(descriptor, 0, serializer0, bid);
		// A null seat is omitted unless the format asks for defaults to be encoded.
		if(output.shouldEncodeElementDefault(descriptor, 1) || seat != null) {
			output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, seat);
		}

		output.endStructure(descriptor);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	static {
		BidSerializer instance = new BidSerializer();
		INSTANCE = instance;
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.AdData.Bid", instance, 2);
		// The order of these calls fixes the indices used above; true marks seat as optional.
		serialDescriptor.addElement("bid", false);
		serialDescriptor.addElement("seat", true);
		descriptor = serialDescriptor;
	}
}

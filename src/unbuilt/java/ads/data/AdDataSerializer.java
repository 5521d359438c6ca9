/*
 * Converts AdData to and from any kotlinx.serialization format as a structure of five elements: id
 * and bidid strings, a seatbid list, and optional cur and nbr values. The static block builds the
 * one shared instance and the descriptor that every method passes to the encoder or decoder.
 * Element indices 0 to 4 therefore follow the order of the addElement calls. Decoding gathers the
 * values plus a bit mask of which elements arrived and hands both to the AdData constructor;
 * encoding reads the getters in the same index order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AdDataSerializer implements GeneratedSerializer {
	public final static AdDataSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

	@Override
	public final KSerializer[] childSerializers() {
		// The list serializer for seatbid comes from slot 2 of AdData's own table; cur and nbr are
		// wrapped as nullable because they may be absent.
		KSerializer[] serializers = AdData.childSerializers;
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		return new KSerializer[]{stringSerializer, stringSerializer, serializers[2], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		PluginGeneratedSerialDescriptor descriptor = AdDataSerializer.descriptor;
		CompositeDecoder dec = decoder.beginStructure(descriptor);
		KSerializer[] childSerializers = AdData.childSerializers;
		String id = null;
		String bidid;
		List seatbid;
		String cur;
		Integer nbr;
		// bit mask of the elements that were present in the input
		int seenMask;
		// In sequential mode the format supplies every element in index order, so each is read
		// directly and the mask is set to 0x1F (31), all five bits.
		if(dec.decodeSequentially()) {
			id = dec.decodeStringElement(descriptor, 0);
			bidid = dec.decodeStringElement(descriptor, 1);
			seatbid = (List) dec.decodeSerializableElement(descriptor, 2, childSerializers[2], null);
			cur = (String) dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
			nbr = (Integer) dec.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, null);
			seenMask = 0x1F;
		} else {
			boolean decoding = true;
			seenMask = 0;
			bidid = null;
			seatbid = null;
			cur = null;
			nbr = null;
			// Otherwise elements arrive in any order, and the loop runs until decodeElementIndex
			// returns -1, the end-of-structure marker.
			while(decoding) {
				int index = dec.decodeElementIndex(descriptor);
				if(index != -1) {
					switch(index) {
						case 0: {
							id = dec.decodeStringElement(descriptor, 0);
							// Each case sets the bit for its index, so input carrying only id,
							// seatbid and cur yields 1|4|8 = 13.
							seenMask |= 1;
							break;
						}
						case 1: {
							bidid = dec.decodeStringElement(descriptor, 1);
							seenMask |= 2;
							break;
						}
						case 2: {
							// The seatbid read so far is passed as the old value, so a repeated
							// key reaches the decoder with the earlier result.
							seatbid = (List) dec.decodeSerializableElement(descriptor, 2, childSerializers[2], seatbid);
							seenMask |= 4;
							break;
						}
						case 3: {
							cur = (String) dec.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, cur);
							seenMask |= 8;
							break;
						}
						case 4: {
							nbr = (Integer) dec.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, nbr);
							seenMask |= 16;
							break;
						}
						default: {
							// An index outside 0..4 has no matching field and aborts decoding.
							throw new UnknownFieldException(index);
						}
					}
				}
				else {
					decoding = false;
				}
			}
		}

		// endStructure must follow the last element read so the decoder can close the enclosing
		// object.
		dec.endStructure(descriptor);
		return new AdData(seenMask, id, bidid, seatbid, cur, nbr);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return AdDataSerializer.descriptor;
	}

	@Override
	public final void serialize(Encoder encoder, Object o) {
		AdData value = (AdData) o;
		PluginGeneratedSerialDescriptor descriptor = AdDataSerializer.descriptor;
		CompositeEncoder output = encoder.beginStructure(descriptor);
		KSerializer[] childSerializers = AdData.childSerializers;
		String id = value.getRequestId();
		Integer nbr = value.getNotBidReason();
		String cur = value.getCurrency();
		output.encodeStringElement(descriptor, 0, id);
		output.encodeStringElement(descriptor, 1, value.getBidId());
		output.encodeSerializableElement(descriptor, 2, childSerializers[2], value.getSeatBid());
		// A null cur is left out unless the format asks for default values to be written; nbr
		// below follows the same rule.
		if(output.shouldEncodeElementDefault(descriptor, 3) || cur != null) {
			output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, cur);
		}

		if(output.shouldEncodeElementDefault(descriptor, 4) || nbr != null) {
			output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, nbr);
		}

		output.endStructure(descriptor);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		// AdData takes no type parameters, so there are none to report.
		return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	static {
		AdDataSerializer instance = new AdDataSerializer();
		INSTANCE = instance;
		// Five elements are registered in the order that fixes their indices; the true flag marks
		// cur and nbr as optional.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.AdData", instance, 5);
		serialDescriptor.addElement("id", false);
		serialDescriptor.addElement("bidid", false);
		serialDescriptor.addElement("seatbid", false);
		serialDescriptor.addElement("cur", true);
		serialDescriptor.addElement("nbr", true);
		descriptor = serialDescriptor;
	}
}

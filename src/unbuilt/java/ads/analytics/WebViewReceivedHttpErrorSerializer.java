/*
 * Converts WebViewReceivedHttpError to and from kotlinx.serialization formats through a singleton
 * and a three-element descriptor (url, mainFrame, errorCode) that the static block creates once.
 * serialize emits the three elements in index order with no conditions. deserialize either reads
 * them in one fixed sequence or follows the indices the decoder reports, recording each one in a
 * bitmask. The values and the mask then go to the WebViewReceivedHttpError constructor, which
 * fails unless the mask is 7.
 */
package ads.analytics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class WebViewReceivedHttpErrorSerializer implements GeneratedSerializer {
    public static final WebViewReceivedHttpErrorSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        WebViewReceivedHttpErrorSerializer serializer = new WebViewReceivedHttpErrorSerializer();
        INSTANCE = serializer;
        // The first argument is the serial name. The element names are the same as
        // WebViewReceivedErrorSerializer's, so this name is what separates the two event kinds.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.analytics.WebViewReceivedHttpError", serializer, 3);
        // Every element is marked required (false), in line with the constructor's check that seen
        // equals 7.
        serialDescriptor.addElement("url", false);
        serialDescriptor.addElement("mainFrame", false);
        serialDescriptor.addElement("errorCode", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries must line up with descriptor indices 0, 1, 2: String, Boolean, Int.
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder input) {
        Decoder decoder = input;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        String url = null;
        boolean mainFrame = false;
        int errorCode = 0;
        boolean reading = true;
        // Bit 1 marks url, bit 2 marks mainFrame and bit 4 marks errorCode.
        int seen = 0;
        // When the format guarantees order, all three elements are read in turn and seen is set
        // straight to 7.
        if (beginStructure.decodeSequentially()) {
            // All elements come in declaration order.
            url = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            mainFrame = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 1);
            errorCode = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
            seen = 7;
        } else {
            // Each reported index is matched by the nested ifs. -1 stops the loop, and anything
            // other than 0, 1 or 2 raises UnknownFieldException.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            if (decodeElementIndex == 2) {
                                errorCode = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
                                seen |= 4;
                            } else {
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                        } else {
                            mainFrame = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 1);
                            seen |= 2;
                        }
                    } else {
                        url = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // The constructor takes (seen, errorCode, url, mainFrame), which differs from descriptor
        // order. Example: input carrying only mainFrame yields seen 2, so construction fails for
        // the missing url and errorCode.
        return new WebViewReceivedHttpError(seen, errorCode, url, mainFrame);
    }

    @Override
    public final void serialize(Encoder output, Object value) {
        Encoder encoder = output;
        // Passing any other type makes this cast throw ClassCastException.
        WebViewReceivedHttpError self = (WebViewReceivedHttpError) value;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The three elements are written without conditions, so reading this output back leaves no
        // bit unset for the constructor to reject.
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 0, self.url);
        beginStructure.encodeBooleanElement(pluginGeneratedSerialDescriptor, 1, self.mainFrame);
        beginStructure.encodeIntElement(pluginGeneratedSerialDescriptor, 2, self.errorCode);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are supplied, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

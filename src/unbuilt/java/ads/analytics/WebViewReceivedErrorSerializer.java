/*
 * Converts WebViewReceivedError to and from kotlinx.serialization formats using a shared singleton
 * and a three-element descriptor (url, mainFrame, errorCode) built once in the static block.
 * serialize writes all three elements in index order every time. deserialize reads them either in
 * one fixed sequence or by index lookup, collecting a bitmask of the indices read. It passes the
 * values and the mask to the WebViewReceivedError constructor, which rejects the result unless all
 * three bits are set.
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

public final class WebViewReceivedErrorSerializer implements GeneratedSerializer {
    public static final WebViewReceivedErrorSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        WebViewReceivedErrorSerializer serializer = new WebViewReceivedErrorSerializer();
        INSTANCE = serializer;
        // The serial name is the first argument. The element names match
        // WebViewReceivedHttpErrorSerializer's, so this name is what tells the two event kinds
        // apart.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.analytics.WebViewReceivedError", serializer, 3);
        // All three elements are declared required (false), which agrees with the constructor
        // demanding that seen equal 7.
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
        // The order must follow descriptor indices 0, 1, 2: String for url, Boolean for mainFrame,
        // Int for errorCode.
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
        // seen gets bit 1 for url, 2 for mainFrame and 4 for errorCode.
        int seen = 0;
        // In the in-order mode every element is read, so seen becomes 7 without any per-index
        // bookkeeping.
        if (beginStructure.decodeSequentially()) {
            // All elements come in declaration order.
            url = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
            mainFrame = beginStructure.decodeBooleanElement(pluginGeneratedSerialDescriptor, 1);
            errorCode = beginStructure.decodeIntElement(pluginGeneratedSerialDescriptor, 2);
            seen = 7;
        } else {
            // The nested ifs act as a switch on the reported index. -1 ends the loop, and any
            // index other than 0, 1 or 2 throws UnknownFieldException.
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
        // Arguments follow the constructor's order (seen, errorCode, url, mainFrame), not
        // descriptor order. Example: input with only url and errorCode gives seen 1 | 4 = 5, so
        // the constructor fails for the missing mainFrame.
        return new WebViewReceivedError(seen, errorCode, url, mainFrame);
    }

    @Override
    public final void serialize(Encoder output, Object value) {
        Encoder encoder = output;
        // The cast throws ClassCastException if value is any other type.
        WebViewReceivedError self = (WebViewReceivedError) value;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // All three elements are written unconditionally, so nothing is omitted that the
        // constructor's seen check would reject on reading back.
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

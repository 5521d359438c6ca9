/*
 * Converts InstallReferrerEvent to and from a kotlinx.serialization structure of nine elements
 * with short keys. The static descriptor fixes each element's index and name, and
 * childSerializers, deserialize and serialize all address elements by those same indices, so all
 * three must stay in step with the addElement order. Decoding records each element read in a bit
 * mask and hands it to the event's mask-checking constructor, which rejects any input missing an
 * element. Encoding always writes all nine elements.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class InstallReferrerEventSerializer implements GeneratedSerializer<InstallReferrerEvent> {
    /**
     * INSTANCE is declared before the static block, so it is already created when the descriptor
     * constructor receives it and is not null there.
     */
    public static final InstallReferrerEventSerializer INSTANCE = new InstallReferrerEventSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The final argument is the element count, and the nine addElement calls below must match
        // it; each false marks that element as not optional. Indices follow call order, so "r" is
        // index 0 and "is" is index 8.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.opera.ads.internal.analytics.InstallReferrerEvent", INSTANCE, 9);
        pluginGeneratedSerialDescriptor.addElement("r", false);
        pluginGeneratedSerialDescriptor.addElement("cts", false);
        pluginGeneratedSerialDescriptor.addElement("its", false);
        pluginGeneratedSerialDescriptor.addElement("ctss", false);
        pluginGeneratedSerialDescriptor.addElement("itss", false);
        pluginGeneratedSerialDescriptor.addElement("i", false);
        pluginGeneratedSerialDescriptor.addElement("v", false);
        pluginGeneratedSerialDescriptor.addElement("lut", false);
        pluginGeneratedSerialDescriptor.addElement("is", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Lists per-index serializers in descriptor order. Only index 6 (version, a plain string) and
     * index 7 (lastUpdateTime, a primitive long) are not wrapped as nullable, matching the
     * non-null encode and decode calls used for them.
     */
    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(longSerializer),
                BuiltinSerializersKt.getNullable(longSerializer),
                BuiltinSerializersKt.getNullable(longSerializer),
                BuiltinSerializersKt.getNullable(longSerializer),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                stringSerializer,
                longSerializer,
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    /**
     * Reads the elements from the decoder either in fixed order or by index, then builds the event
     * through the mask-checking constructor, which fails unless every element arrived.
     */
    @Override
    public InstallReferrerEvent deserialize(Decoder decoder) {
        String referrer;
        Long clickTime;
        Long installTime;
        Long clickTimeSeconds;
        Long installTimeSeconds;
        Boolean instantApp;
        String version;
        String installSource;
        long lastUpdateTime;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);

        int seenMask = 0;
        // When the format promises every element in descriptor order, all nine are read straight
        // through and the mask is set to 511 without tracking each element.
        if (beginStructure.decodeSequentially()) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            referrer = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            clickTime = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, longSerializer, null);
            installTime = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, longSerializer, null);
            clickTimeSeconds = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, longSerializer, null);
            installTimeSeconds = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, longSerializer, null);
            instantApp = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, null);
            // version is read with decodeStringElement, so this sequential path cannot yield null
            // for it.
            version = beginStructure.decodeStringElement(serialDescriptor, 6);
            lastUpdateTime = beginStructure.decodeLongElement(serialDescriptor, 7);
            installSource = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, stringSerializer, null);
            seenMask = 511;
        } else {
            // Otherwise elements may arrive in any order. The locals start at null or 0, so a
            // missing element leaves its bit clear and the constructor catches it; for example,
            // input holding only "r" and "v" gives 1 | 64 = 65.
            boolean reading = true;
            referrer = null;
            clickTime = null;
            installTime = null;
            clickTimeSeconds = null;
            installTimeSeconds = null;
            instantApp = null;
            version = null;
            installSource = null;
            lastUpdateTime = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                switch (decodeElementIndex) {
                    // -1 is the decoder's signal that no elements remain, and it ends the loop.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        seenMask |= 1;
                        // The current value is passed as the previous one. If a key repeats, the
                        // later read replaces the earlier one and the bit stays set.
                        referrer = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, referrer);
                        break;
                    case 1:
                        clickTime = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, clickTime);
                        seenMask |= 2;
                        break;
                    case 2:
                        installTime = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, installTime);
                        seenMask |= 4;
                        break;
                    case 3:
                        clickTimeSeconds = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, clickTimeSeconds);
                        seenMask |= 8;
                        break;
                    case 4:
                        installTimeSeconds = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, installTimeSeconds);
                        seenMask |= 16;
                        break;
                    case 5:
                        instantApp = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, instantApp);
                        seenMask |= 32;
                        break;
                    case 6:
                        version = beginStructure.decodeStringElement(serialDescriptor, 6);
                        seenMask |= 64;
                        break;
                    case 7:
                        lastUpdateTime = beginStructure.decodeLongElement(serialDescriptor, 7);
                        seenMask |= 128;
                        break;
                    case 8:
                        installSource = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, installSource);
                        seenMask |= 256;
                        break;
                    // Any index outside 0 to 8 aborts decoding with UnknownFieldException instead
                    // of being skipped.
                    default:
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
        }
        // endStructure is called before construction, so a mask failure is raised only after the
        // decoder has finished the structure.
        beginStructure.endStructure(serialDescriptor);
        return new InstallReferrerEvent(seenMask, referrer, clickTime, installTime, clickTimeSeconds, installTimeSeconds, instantApp, version, lastUpdateTime, installSource);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The event has no type parameters, so the shared empty array is returned.
     */
    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Writes all nine elements in index order and skips none as optional. Nullable elements go
     * through the nullable encode call, while version and lastUpdateTime use the string and long
     * calls directly.
     */
    @Override
    public void serialize(Encoder encoder, InstallReferrerEvent obj) {
        InstallReferrerEvent self = obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        int optionalMask = InstallReferrerEvent.optionalMask;
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.referrer);
        output.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, self.clickTime);
        output.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, self.installTime);
        output.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, self.clickTimeSeconds);
        output.encodeNullableSerializableElement(descriptor, 4, LongSerializer.INSTANCE, self.installTimeSeconds);
        output.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, self.instantApp);
        output.encodeStringElement(descriptor, 6, self.version);
        output.encodeLongElement(descriptor, 7, self.lastUpdateTime);
        output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, self.installSource);
        output.endStructure(serialDesc);
    }
}

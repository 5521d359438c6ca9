/*
 * Converts ImpObject values to and from a 13-element structure for kotlinx.serialization, in the
 * same shape that plugin-generated serializers use. The descriptor fixes each element's name,
 * index and whether it is optional, and childSerializers, deserialize and serialize all rely on
 * those same indices. Decoding reads each element into a local, records it as a bit in a
 * seen-fields mask, then checks the required bits before building the object. Optional values are
 * filled in only where they were present. Encoding always writes the required elements and skips
 * optional ones that equal their default, unless the output format asks for defaults.
 */
package ads.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * It holds no per-call state, so this single instance is shared by every call.
 */
object ImpObjectSerializer : GeneratedSerializer<ImpObject> {
  /**
   * An element's index is its position in this list, and the Boolean marks it optional. The five
   * elements marked false are the bits of the required mask 0x14c1 (0x1, 0x40, 0x80, 0x400,
   * 0x1000).
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("com.opera.ads.internal.data.ImpObject", this, 13).apply {
        addElement("id", false)
        addElement("banner", true)
        addElement("video", true)
        addElement("native", true)
        addElement("displaymanager", true)
        addElement("displaymanagerver", true)
        addElement("instl", false)
        addElement("tagid", false)
        addElement("clickbrowser", true)
        addElement("secure", true)
        addElement("rwdd", false)
        addElement("exp", true)
        addElement("ext", false)
      }

  /**
   * These serializers are listed in descriptor index order, which must stay aligned with the
   * addElement calls. Element 12 is nullable although it is required, so an explicit null still
   * counts as present.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Banner.serializer().nullable, Video.serializer().nullable, Native.serializer().nullable, String.serializer(), String.serializer(), Int.serializer(), String.serializer(), Int.serializer(), Int.serializer(), Int.serializer(), Int.serializer(), ImpExt.serializer().nullable)

  override fun deserialize(decoder: Decoder): ImpObject {
    val descriptor = descriptor
    var input = decoder.beginStructure(descriptor)
    var id: String? = null
    var ext: ImpExt? = null
    var video: Video? = null
    var nativeAd: Native? = null
    var banner: Banner? = null
    var displayManager: String? = null
    var displayManagerVersion: String? = null
    var placementId: String? = null
    // Int locals start at 0, so for these fields presence is judged by the mask and never by the
    // value.
    var interstitial: Int = 0
    var clickBrowser: Int = 0
    var secure: Int = 0
    var rwdd: Int = 0
    var exp: Int = 0
    var seenFields: Int = 0
    // In sequential mode the decoder provides every element in index order. Each element is read
    // once without decodeElementIndex, and the mask is set to all 13 bits (0x1fff).
    if (input.decodeSequentially()) {
      id = input.decodeStringElement(descriptor, 0)
      banner = input.decodeNullableSerializableElement(descriptor, 1,
          Banner.serializer(), banner) as Banner?
      video = input.decodeNullableSerializableElement(descriptor, 2, Video.serializer(),
          video) as Video?
      nativeAd = input.decodeNullableSerializableElement(descriptor, 3,
          Native.serializer(), nativeAd) as Native?
      displayManager = input.decodeStringElement(descriptor, 4)
      displayManagerVersion = input.decodeStringElement(descriptor, 5)
      interstitial = input.decodeIntElement(descriptor, 6)
      placementId = input.decodeStringElement(descriptor, 7)
      clickBrowser = input.decodeIntElement(descriptor, 8)
      secure = input.decodeIntElement(descriptor, 9)
      rwdd = input.decodeIntElement(descriptor, 10)
      exp = input.decodeIntElement(descriptor, 11)
      ext = input.decodeNullableSerializableElement(descriptor, 12, ImpExt.serializer(),
          ext) as ImpExt?
      seenFields = 0x1fff
    } else {
      // In indexed mode the decoder yields indices in any order until DECODE_DONE. Each branch
      // stores its value and ORs in the bit 1 shl index, and an index outside 0 to 12 throws
      // UnknownFieldException.
      loop@ while (true) {
        when (val index = input.decodeElementIndex(descriptor)) {
          CompositeDecoder.DECODE_DONE -> break@loop
          0 -> {
            id = input.decodeStringElement(descriptor, 0)
            seenFields = seenFields or 0x1
          }
          1 -> {
            // The value decoded so far is passed back as the previous value, so a repeated element
            // is handed its earlier result.
            banner = input.decodeNullableSerializableElement(descriptor, 1,
                Banner.serializer(), banner) as Banner?
            seenFields = seenFields or 0x2
          }
          2 -> {
            video = input.decodeNullableSerializableElement(descriptor, 2,
                Video.serializer(), video) as Video?
            seenFields = seenFields or 0x4
          }
          3 -> {
            nativeAd = input.decodeNullableSerializableElement(descriptor, 3,
                Native.serializer(), nativeAd) as Native?
            seenFields = seenFields or 0x8
          }
          4 -> {
            displayManager = input.decodeStringElement(descriptor, 4)
            seenFields = seenFields or 0x10
          }
          5 -> {
            displayManagerVersion = input.decodeStringElement(descriptor, 5)
            seenFields = seenFields or 0x20
          }
          6 -> {
            interstitial = input.decodeIntElement(descriptor, 6)
            seenFields = seenFields or 0x40
          }
          7 -> {
            placementId = input.decodeStringElement(descriptor, 7)
            seenFields = seenFields or 0x80
          }
          8 -> {
            clickBrowser = input.decodeIntElement(descriptor, 8)
            seenFields = seenFields or 0x100
          }
          9 -> {
            secure = input.decodeIntElement(descriptor, 9)
            seenFields = seenFields or 0x200
          }
          10 -> {
            rwdd = input.decodeIntElement(descriptor, 10)
            seenFields = seenFields or 0x400
          }
          11 -> {
            exp = input.decodeIntElement(descriptor, 11)
            seenFields = seenFields or 0x800
          }
          12 -> {
            ext = input.decodeNullableSerializableElement(descriptor, 12,
                ImpExt.serializer(), ext) as ImpExt?
            seenFields = seenFields or 0x1000
          }
          else -> throw UnknownFieldException(index)
        }
      }
    }
    // For example, an input that omits ext but has every other required element leaves seenFields
    // and 0x14c1 at 0x04c1, so the check below throws instead of building an object.
    input.endStructure(descriptor)
    // Missing required fields (id, instl, tagid, rwdd, ext: mask 0x14c1) are reported here from
    // the seen-fields mask; absent optional ones keep ImpObject's defaults.
    if ((seenFields and 0x14c1) != 0x14c1) throwMissingFieldException(seenFields, 0x14c1, descriptor)
    // The !! operators cannot fail here, because the mask check above proved that bits 0x1 (id)
    // and 0x80 (tagid) are set.
    val imp = ImpObject(id!!, banner, video, nativeAd, interstitial, placementId!!, rwdd, ext)
    // Optional values that are not passed to the constructor are applied through copy. Strings
    // fall back when still null, and Ints are taken only when their bit is set. For example, an
    // absent secure leaves bit 0x200 clear, so imp.secure is kept instead of the local 0.
    return imp.copy(
        displaymanager = displayManager ?: imp.displaymanager,
        displaymanagerver = displayManagerVersion ?: imp.displaymanagerver,
        clickbrowser = if ((seenFields and 0x100) != 0) clickBrowser else imp.clickbrowser,
        secure = if ((seenFields and 0x200) != 0) secure else imp.secure,
        exp = if ((seenFields and 0x800) != 0) exp else imp.exp)
  }

  /**
   * Required elements 0, 6, 7, 10 and 12 are written unconditionally. Each optional element is
   * written when the format asks for defaults or when its value differs from the literal it is
   * compared against.
   */
  override fun serialize(encoder: Encoder, value: ImpObject) {
    val descriptor = descriptor
    var output = encoder.beginStructure(descriptor)
    var id = value.id
    var exp = value.exp
    var secure = value.secure
    var clickBrowser = value.clickbrowser
    var displayManagerVersion = value.displaymanagerver
    var displayManager = value.displaymanager
    var nativeAd = value.native
    var video = value.video
    var banner = value.banner
    output.encodeStringElement(descriptor, 0, id)
    if (output.shouldEncodeElementDefault(descriptor, 1) || banner != null) output.encodeNullableSerializableElement(descriptor, 1, Banner.serializer(), banner)
    if (output.shouldEncodeElementDefault(descriptor, 2) || video != null) output.encodeNullableSerializableElement(descriptor, 2, Video.serializer(), video)
    if (output.shouldEncodeElementDefault(descriptor, 3) || nativeAd != null) output.encodeNullableSerializableElement(descriptor, 3, Native.serializer(), nativeAd)
    if (output.shouldEncodeElementDefault(descriptor, 4) || displayManager != "ExampleAds") output.encodeStringElement(descriptor, 4, displayManager)
    if (output.shouldEncodeElementDefault(descriptor, 5) || displayManagerVersion != "2.14.0") output.encodeStringElement(descriptor, 5, displayManagerVersion)
    output.encodeIntElement(descriptor, 6, value.instl)
    output.encodeStringElement(descriptor, 7, value.placementId)
    if (output.shouldEncodeElementDefault(descriptor, 8) || clickBrowser != 1) output.encodeIntElement(descriptor, 8, clickBrowser)
    if (output.shouldEncodeElementDefault(descriptor, 9) || secure != 1) output.encodeIntElement(descriptor, 9, secure)
    output.encodeIntElement(descriptor, 10, value.rwdd)
    // For example, an exp of 3600 is skipped under default settings, while 1800 is written.
    if (output.shouldEncodeElementDefault(descriptor, 11) || exp != 3600) output.encodeIntElement(descriptor, 11, exp)
    // Element 12 is written even when null, which matches its required status in the descriptor.
    output.encodeNullableSerializableElement(descriptor, 12, ImpExt.serializer(), value.ext)
    output.endStructure(descriptor)
  }

  /**
   * ImpObject has no type parameters, so there are no type-parameter serializers to report.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}

/*
 * Extends Flutter's StandardMessageCodec so the Playtime data classes travel as a one-byte tag
 * followed by their field list. writeValue matches the value's class, writes a tag from 128 to
 * 144, and encodes toList() with the standard list encoding. On reading, the base codec consumes
 * the tag byte and passes it to readValueOfType, which decodes the following list and rebuilds the
 * object through the matching fromList.
 */
package io.privonor.flutter.sdk

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/** Message codec that encodes the Playtime data classes as lists behind custom type tags. */
internal object PlaytimeStudioCodec : StandardMessageCodec() {
  /**
   * Tags arrive as signed bytes, so the custom range -128 to -112 corresponds to the 128 to 144
   * written below. Any other tag, including the standard types, goes to the base implementation.
   */
  override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
    return when (type) {
      (-128).toByte() -> {
        // If the payload is not a list, the as? cast yields null and the branch returns null
        // instead of throwing. A list with missing or mistyped fields still fails inside fromList.
        return (readValue(buffer) as? List<Any?>)?.let {
          PlaytimeCampaign.fromList(it)
        }
      }
      (-127).toByte() -> {
        // Tag -127 also rebuilds a PlaytimeCampaign, so both 128 and 129 decode to that class.
        return (readValue(buffer) as? List<Any?>)?.let {
          PlaytimeCampaign.fromList(it)
        }
      }
      (-126).toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          PlaytimeCampaignsResponse.fromList(it)
        }
      }
      (-125).toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          PlaytimeCashbackConfig.fromList(it)
        }
      }
      (-124).toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          PlaytimeCashbackReward.fromList(it)
        }
      }
      (-123).toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          PlaytimeCashbackRewardEvent.fromList(it)
        }
      }
      (-122).toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          PlaytimeEventConfig.fromList(it)
        }
      }
      (-121).toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          PlaytimeExtensions.fromList(it)
        }
      }
      (-120).toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          PlaytimeMedia.fromList(it)
        }
      }
      (-119).toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          PlaytimeOptions.fromList(it)
        }
      }
      (-118).toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          PlaytimeParams.fromList(it)
        }
      }
      (-117).toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          PlaytimePermissions.fromList(it)
        }
      }
      (-116).toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          PlaytimePermissionsResponse.fromList(it)
        }
      }
      (-115).toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          PlaytimePromotion.fromList(it)
        }
      }
      (-114).toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          PlaytimeRewardAction.fromList(it)
        }
      }
      (-113).toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          // Expects the six-element layout of PlaytimeRewardActionMultiplier.toList, with Int or
          // Long accepted in the numeric slots.
          PlaytimeRewardActionMultiplier.fromList(it)
        }
      }
      (-112).toByte() -> {
        return (readValue(buffer) as? List<Any?>)?.let {
          PlaytimeUserProfile.fromList(it)
        }
      }
      else -> super.readValueOfType(type, buffer)
    }
  }
  /**
   * Recursing into writeValue for the toList result means nested Playtime objects in that list get
   * their own tags. Values of any other class use the standard encoding.
   */
  override fun writeValue(stream: ByteArrayOutputStream, value: Any?)   {
    when (value) {
      is PlaytimeCampaign -> {
        // OutputStream.write keeps only the low eight bits, so 128 is written as byte 0x80, which
        // the reader sees as (-128).toByte().
        stream.write(128)
        writeValue(stream, value.toList())
      }
      is PlaytimeCampaign -> {
        stream.write(129)
        writeValue(stream, value.toList())
      }
      is PlaytimeCampaignsResponse -> {
        stream.write(130)
        writeValue(stream, value.toList())
      }
      is PlaytimeCashbackConfig -> {
        stream.write(131)
        writeValue(stream, value.toList())
      }
      is PlaytimeCashbackReward -> {
        stream.write(132)
        writeValue(stream, value.toList())
      }
      is PlaytimeCashbackRewardEvent -> {
        stream.write(133)
        writeValue(stream, value.toList())
      }
      is PlaytimeEventConfig -> {
        stream.write(134)
        writeValue(stream, value.toList())
      }
      is PlaytimeExtensions -> {
        stream.write(135)
        writeValue(stream, value.toList())
      }
      is PlaytimeMedia -> {
        stream.write(136)
        writeValue(stream, value.toList())
      }
      is PlaytimeOptions -> {
        stream.write(137)
        writeValue(stream, value.toList())
      }
      is PlaytimeParams -> {
        stream.write(138)
        writeValue(stream, value.toList())
      }
      is PlaytimePermissions -> {
        stream.write(139)
        writeValue(stream, value.toList())
      }
      is PlaytimePermissionsResponse -> {
        stream.write(140)
        writeValue(stream, value.toList())
      }
      is PlaytimePromotion -> {
        stream.write(141)
        writeValue(stream, value.toList())
      }
      is PlaytimeRewardAction -> {
        stream.write(142)
        writeValue(stream, value.toList())
      }
      is PlaytimeRewardActionMultiplier -> {
        // 143 - 256 = -113, which is the tag readValueOfType maps back to
        // PlaytimeRewardActionMultiplier.
        stream.write(143)
        writeValue(stream, value.toList())
      }
      is PlaytimeUserProfile -> {
        // 144 is the highest tag here and pairs with (-112).toByte() for PlaytimeUserProfile.
        stream.write(144)
        writeValue(stream, value.toList())
      }
      else -> super.writeValue(stream, value)
    }
  }
}

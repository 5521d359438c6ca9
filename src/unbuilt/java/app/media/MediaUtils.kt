package app.media

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.media.MediaCodecInfo
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import androidx.media3.exoplayer.mediacodec.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
import anim.Interpolator
import codec.MemoryInfo
import codec.PlaybackError
import com.ralrero.protobuf.Struct
import com.ralrero.protobuf.Value
import com.google.common.collect.ImmutableList
import com.google.common.math.IntMath
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.FullscreenWebviewActivity
import debug.Config
import io.bidmachine.media3.common.Wwwwwww_2
import io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwww
import io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwwww
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww
import io.flutter.plugins.imagepicker.Messages
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import okio.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import parser.BitReader
import util.Checks

@Volatile
var appContext: Context? = null

/**
 * Writes a 1 or 0 marker int before the payload; readNullableParcelable treats any nonzero marker
 * as present, so both sides must keep this layout.
 */
fun writeNullableParcelable(out: Parcel, value: Parcelable?, flags: Int) {
    if (value != null) {
        out.writeInt(1)
        value.writeToParcel(out, flags)
    } else {
        out.writeInt(0)
    }
}

/**
 * Both branches produce three entries in the same positions.
 */
fun exceptionToList(exception: Throwable): ArrayList<Any?> {
  val errorList = ArrayList<Any?>(3)
  if (exception is Messages.FlutterError) {
    errorList.add(exception.code)
    errorList.add(exception.message)
    errorList.add(exception.details)
  } else {
    errorList.add(exception.toString())
    errorList.add(exception.javaClass.simpleName)
    errorList.add(
      "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
  }
  return errorList
}

/**
 * Zero is handled first because the loop below would otherwise strip all eight characters and
 * return an empty string.
 */
fun intToHex(i: Int): String {
    if (i == 0) return "0"

    val digits = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww

    // Each nibble is masked with 0xf, so negative inputs index safely and yield all eight
    // characters.
    val c7 = digits[(i shr 28) and 0xf]
    val c6 = digits[(i shr 24) and 0xf]
    val c5 = digits[(i shr 20) and 0xf]
    val c4 = digits[(i shr 16) and 0xf]
    val c3 = digits[(i shr 12) and 0xf]
    val c2 = digits[(i shr 8) and 0xf]
    val c1 = digits[(i shr 4) and 0xf]
    val c0 = digits[i and 0xf]

    val cs = charArrayOf(c7, c6, c5, c4, c3, c2, c1, c0)

    // skip leading zeros
    var start = 0
    var end = cs.size
    // Drops leading characters equal to '0'; for 0x1A only the last two characters are kept.
    while (start < end && cs[start] == '0') {
        start++
    }

    return cs.concatToString(start, end)
}


/**
 * The byte is masked to 0..255 first so negative bytes do not index with a negative value.
 */
fun byteToHex(b: Byte): String {
    val value = b.toInt() and 0xff
    val digits = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
    val high = digits[value shr 4]
    val low  = digits[value and 0x0f]
    return String(charArrayOf(high, low))
}

/**
 * Locale.US keeps the decimal point a dot; alpha 128 prints as 0.502.
 */
fun colorToRgbaString(color: Int): String {
    val alpha = Color.alpha(color) / 255.0
    return String.format(
        Locale.US,
        "rgba(%d,%d,%d,%.3f)",
        Color.red(color),
        Color.green(color),
        Color.blue(color),
        alpha
    )
}

/**
 * picStruct 0 and 1 use fixed-width skips; only picStruct 2 parses each clock timestamp entry.
 */
fun skipPictureFields(bitstream: BitReader) {
  val picStruct = bitstream.readBits(2)
  var tickCounterLength = 6
  if (picStruct == 0) {
    bitstream.skipBits(6)
    return
  }
  var tickCounterDiffLength = 5
  val numClockTs = 1 + readVariableLength(bitstream, 5, 8, 16)
  if (picStruct == 1) {
    bitstream.skipBits(7 * numClockTs)
    return
  }
  if (picStruct == 2) {
    val smallFrameFit = bitstream.readFlag()
    // A set smallFrameFit flag widens both counter fields and keeps the read values unscaled; a
    // clear flag multiplies them by 5.
    val multiplier = if (smallFrameFit) 1 else 5
    if (smallFrameFit) {
      tickCounterDiffLength = 7
    }
    if (smallFrameFit) {
      tickCounterLength = 8
    }
    var i = 0
    while (i < numClockTs) {
      val phase: Int
      val noFullTimeStamp = bitstream.readFlag()
      if (noFullTimeStamp) {
        bitstream.skipBits(7)
        phase = 0
      } else {
        val mode = bitstream.readBits(2)
        if (mode == 3) {
          val counterLength = bitstream.readBits(tickCounterDiffLength) * multiplier
          if (counterLength != 0) {
            bitstream.skipValue()
          }
        }
        phase = bitstream.readBits(tickCounterLength) * multiplier
        if (phase != 0 && phase != 180) {
          bitstream.skipValue()
        }

        bitstream.skipValue()
      }
      // an extra flag may skip the next entry
      if (phase != 0 && phase != 180 && bitstream.readFlag()) {
        i++
      }
      i++
    }
  }
}

/**
 * Always skips 11 bits, then 5 or 6 more bits for each feed flag that is set.
 */
fun skipFlagFields(bitstream: BitReader) {
  bitstream.skipBits(3)
  bitstream.skipBits(8)
  val backFeeds = bitstream.readFlag()
  val forwFeeds = bitstream.readFlag()
  if (backFeeds) {
    bitstream.skipBits(5)
  }
  if (forwFeeds) {
    bitstream.skipBits(6)
  }
}

fun rotateBitmap(bitmap: Bitmap, rotation: Int): Bitmap {
    var bitmap = bitmap
    // Multiples of 360, including 0, return the same bitmap without copying it.
    if (rotation % 360 != 0) {
      val matrix = Matrix()
      matrix.setRotate(rotation.toFloat())
      bitmap =
              Bitmap.createBitmap(bitmap, /*x=*/0, /*y=*/0, bitmap.width, bitmap.height, matrix, false)
    }
    return bitmap
}
/**
 * Swaps the byte order, so 0x11223344 becomes 0x44332211; ushr keeps the top byte from being
 * sign-extended.
 */
fun reverseByteOrder(i: Int): Int {
    return (i and 0xFF) shl 24 or ((i and -0x1000000) ushr 24) or
            ((i and 0xFF0000) ushr 8) or ((i and 0xFF00) shl 8)
}

/**
 * Reads a value in up to three stages. With sizes 5, 8 and 16, a 5-bit field of 31 adds an 8-bit
 * field, and an 8-bit value of 255 adds a 16-bit field, so the largest result is 31 + 255 + 65535
 * = 65821.
 */
fun readVariableLength(
    bitstream: BitReader,
    base1BitSize: Int,
    base2BitSize: Int,
    base3BitSize: Int
): Int {
    // Each size must be at most 31 so the shifts below stay within a positive Int.
    Checks.checkArgument(Math.max(Math.max(base1BitSize, base2BitSize), base3BitSize) <= 31)
    val base1 = (1 shl base1BitSize) - 1
    val base2 = (1 shl base2BitSize) - 1
    val base3 = (1 shl base3BitSize)
    // throws if the maximum value would overflow
    IntMath.checkedAdd(IntMath.checkedAdd(base1, base2), base3)
    // Returns -1 instead of reading past the end; callers that add to the result, such as
    // numClockTs, then see 0.
    if (bitstream.bitsRemaining()<base1BitSize) {
        return -1
    }
    var value = bitstream.readBits(base1BitSize)
    if (value == base1) {
        if (bitstream.bitsRemaining()<base2BitSize) {
            return -1
        }
        val base2Value = bitstream.readBits(base2BitSize)
        value += base2Value
        if (base2Value == base2) {
            if (bitstream.bitsRemaining()<base3BitSize) {
                return -1
            }
            val base3Value = bitstream.readBits(base3BitSize)
            value += base3Value
        }
    }
    return value
}

fun putNumberField(structBuilder: Struct.Builder, key: String, value: Number) {
    val valueBuilder = Value.newBuilder()

    // Use the converted value if there is one, else the plain double value
    val converted: Double? =
        Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwww(value) as Double?
    val numDouble: Double = converted ?: value.toDouble()

    val v = valueBuilder
        .setNumberValue(numDouble)
        .build()

    structBuilder.putFields(key, v)
}

fun debugLog() {
    if (Config.enabled) {
        System.out.javaClass
    }
}

fun debugCheckBounds(bufferSize: Long, offset: Long,  byteCount: Long) {
    // Or-ing offset and byteCount tests both for negativity in one comparison, and subtracting
    // offset from bufferSize avoids the overflow that offset + byteCount could cause.
    if ((offset or byteCount) < 0 || offset > bufferSize || bufferSize - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException(buildString {
            append("size=").append(bufferSize).append(" offset=")
                .append(offset).append(" byteCount=")
                .append(byteCount)
        })
    }}

/**
 * Returns 0 when no decoder reports performance points or the query fails, 1 when points exist but
 * none covers the required one, and 2 when one covers it.
 */
fun findPerformancePointLevel(secureDecoderRequired: Boolean): Int {
    try {
        val formatBuilder = Wwwwwwwwwwwwwwwwwwwwww()
        formatBuilder.Wwwwwwwwwwwwwwwwwwwwww = Wwwwwww_2.Wwwwwwwwwwwwwwwwwww("video/avc")
        val format = Wwwwwwwwwwwwwwwwwwwww(formatBuilder)
        val mimeType: String? = format.Wwwwwwwwwwwwwwwwwwwww
        if (mimeType != null) {
            val decoderInfos: List<MemoryInfo?> = PlaybackError.getDecoderInfos(mimeType, secureDecoderRequired, false)
            val fallbackMimeType: String? = PlaybackError.getFallbackMimeType(format)
            val fallbackDecoderInfos: List<MemoryInfo?> =
                if (fallbackMimeType == null) ImmutableList.of<MemoryInfo>()
                else PlaybackError.getDecoderInfos(fallbackMimeType, secureDecoderRequired, false)

            // Primary decoders come before fallback ones, and the first decoder with a non-empty
            // point list decides the result.
            for (decoderInfo in ImmutableList.builder<MemoryInfo?>()
                .addAll(decoderInfos)
                .addAll(fallbackDecoderInfos)
                .build()!!) {
                if (decoderInfo!!.codecInfo != null && decoderInfo.codecInfo!!.videoCapabilities != null) {
                    val supportedPerformancePoints: List<MediaCodecInfo.VideoCapabilities.PerformancePoint?>? =
                        decoderInfo
                            .codecInfo!!
                            .videoCapabilities!!
                            .getSupportedPerformancePoints()
                    if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwww()
                        val requiredMaxPerformancePoint: MediaCodecInfo.VideoCapabilities.PerformancePoint =
                            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwww()
                        for (supportedPerformancePoint in supportedPerformancePoints!!) {
                            if (supportedPerformancePoint!!.covers(requiredMaxPerformancePoint)) {
                                return 2
                            }
                        }
                        return 1
                    }
                }
            }
        }
    } catch (e: MediaCodecUtil.DecoderQueryException) {
        return 0 // Assume no performance point is supported due to an error.
    }
    return 0
}

/**
 * Colour channels are blended in linear space and then converted back to sRGB; alpha is blended
 * directly without gamma conversion.
 */
fun blendArgb(ratio: Float, start: Int, end: Int): Int {
    // Equal colours return at once, so conversion rounding can never change them.
    if (start == end) {
        return start
    }

    // linear rgb coordinates
    val startA = ((start shr 24) and 0xff) / 255.0f
    val startR = srgbToLinear(((start shr 16) and 0xff) / 255.0f)
    val startG = srgbToLinear(((start shr 8) and 0xff) / 255.0f)
    val startB = srgbToLinear((start and 0xff) / 255.0f)
    val endR = srgbToLinear(((end shr 16) and 0xff) / 255.0f)
    val endG = srgbToLinear(((end shr 8) and 0xff) / 255.0f)
    val endB = srgbToLinear((end and 0xff) / 255.0f)

    val alpha = Interpolator.interpolate(((end shr 24) and 0xff) / 255.0f, startA, ratio, startA)
    val red = Interpolator.interpolate(endR, startR, ratio, startR)
    val green = Interpolator.interpolate(endG, startG, ratio, startG)
    val blue = Interpolator.interpolate(endB, startB, ratio, startB)

    // back to srgb
    val r = linearToSrgb(red) * 255f
    val g = linearToSrgb(green) * 255f
    val bl = linearToSrgb(blue) * 255f

    // cut to int
    val iA = Math.round(alpha * 255f)
    val iR = Math.round(r)
    val iG = Math.round(g)
    val iB = Math.round(bl)
    // Each channel is rounded back to 0..255 and packed as ARGB.
    val ret = iA shl 24 or (iR shl 16) or (iG shl 8) or iB

    return ret
}

/**
 * Standard sRGB encoding curve: linear below 0.0031308, power 1/2.4 above it.
 */
fun linearToSrgb(linear: Float): Float {
    val srgb: Float =
        if (linear <= 0.0031308f) {
            12.92f * linear
        } else {
            (1.055f * Math.pow(linear.toDouble(), (1f / 2.4f).toDouble()) - 0.055f).toFloat()
        }
    return srgb
}

/**
 * Inverse of linearToSrgb: linear below 0.04045, power 2.4 above it.
 */
fun srgbToLinear(srgb: Float): Float {
    val linear: Float =
        if (srgb <= 0.04045f) {
            srgb / 12.92f
        } else {
            Math.pow(((srgb + 0.055f) / 1.055f).toDouble(), 2.4f.toDouble()).toFloat()
        }
    return linear
}

@Suppress("DEPRECATION")
fun bitmapToBytes(
    bitmap: Bitmap,
    maxW: Int,
    maxH: Int,
    quality: Int,
    angle: Int,
    typeCode: Int
): ByteArray {
    var bitmap = bitmap
    val outputStream = ByteArrayOutputStream()
    val originalWidth = bitmap.getWidth().toFloat()
    val originalHeight = bitmap.getHeight().toFloat()
    debugLog()
    debugLog()

    val scale = bitmapScaleFactor(bitmap, maxW, maxH)
    debugLog()
    debugLog()
    debugLog()

    // Scaling happens before rotation, so maxW and maxH apply to the unrotated width and height.
    bitmap =
            Bitmap.createScaledBitmap(
        bitmap,
              (originalWidth / scale).toInt(),
              (originalHeight / scale).toInt(),
        true)

    bitmap = rotateBitmap(bitmap, angle)

    // typeCode 1 gives PNG, 3 gives WEBP, and any other value gives JPEG.
    val format =
            when (typeCode) {
              1 -> Bitmap.CompressFormat.PNG
              3 -> Bitmap.CompressFormat.WEBP
              else -> Bitmap.CompressFormat.JPEG
            }

    bitmap.compress(format, quality, outputStream)
    return outputStream.toByteArray()
}

/**
 * The smaller of the two ratios is used, so 4000x3000 with a 1000x1000 limit gives 3 and a
 * 1333x1000 result. Images already smaller are never enlarged.
 */
fun bitmapScaleFactor(bitmap: Bitmap, maxW: Int, maxH: Int): Float {
    val originalWidth = bitmap.getWidth().toFloat()
    val originalHeight = bitmap.getHeight().toFloat()
    debugLog()
    debugLog()

    // Scale factor should never be less than 1.
    return Math.max(1.0f, Math.min(originalWidth / maxW, originalHeight / maxH))
}

/**
 * The caller must ensure both ranges hold byteCount bytes; a byteCount of zero returns true.
 */
fun regionMatches(source: ByteArray, sourceOffset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
    for (i in 0..<byteCount) {
        if (source[sourceOffset + i] != other[otherOffset + i]) {
            return false
        }
    }
    return true
}

/**
 * Spans are looked up by the runtime class of what, so what must be non-null.
 */
fun replaceSpan(builder: SpannableStringBuilder, what: Any?, start: Int, end: Int) {
    // Only an existing span of the same class with exactly this range and exclusive flags is
    // removed, so repeated calls replace rather than stack.
    for (span in builder.getSpans(start, end, what!!::class.java)) {
        if (builder.getSpanStart(span) == start && builder.getSpanEnd(span) == end && builder
                .getSpanFlags(span) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
            builder.removeSpan(span)
        }
    }
    builder.setSpan(what, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Must mirror writeNullableParcelable: marker int first, then the payload only when the marker is
 * nonzero.
 */
fun readNullableParcelable(source: Parcel, creator: Parcelable.Creator<*>): Any? {
    if (source.readInt() != 0) {
        return creator.createFromParcel(source)
    } else {
        return null
    }
}

/**
 * Launches the fullscreen WebView ad activity with the given ad content.
 *
 * The ad, the flows and the recorder are stored in static fields of
 * [FullscreenWebviewActivity].
 *
 * @param context The context used to start the activity.
 * @param visible Flow controlling whether the ad should be visible.
 * @param ad The ad to be rendered in the activity.
 */
public fun showFullscreenAd(
  context: Context,
  visible: MutableStateFlow<Boolean>?,
  ad: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
  recorder: com.moloco.sdk.acm.recorder.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
  loading: MutableStateFlow<Boolean>?
) {
  MolocoLogger.info("FullscreenWebviewActivity", "Showing ad")
  // The activity reads these static fields, so they are set before startActivity. The ad and
  // recorder are held weakly so the activity does not keep them alive.
  FullscreenWebviewActivity.Wwwwwwwwwww = WeakReference(ad)

  FullscreenWebviewActivity.Wwwwwwww = visible
  FullscreenWebviewActivity.Wwwwwww = loading
  FullscreenWebviewActivity.Wwwwwwwww = WeakReference(recorder)
  val intent =
    Intent(context, FullscreenWebviewActivity::class.java).apply {
      // NEW_TASK lets a non-Activity context start the activity.
      flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
  context.startActivity(intent)
}

/**
 * Closes the currently displayed fullscreen ad activity.
 *
 * This function clears the stored ad reference and requests the
 * [FullscreenWebviewActivity] to finish if it's currently active.
 */
public fun closeFullscreenAd() {
  MolocoLogger.info("FullscreenWebviewActivity", "Closing ad")
  FullscreenWebviewActivity.Wwwwwwwwwww.clear()
  // Visibility is set to false before the flow is dropped so observers still receive the change.
  FullscreenWebviewActivity.Wwwwwwww?.value = false
  FullscreenWebviewActivity.Wwwwwwww = null

  val activity = FullscreenWebviewActivity.Wwwwwwwwww.get()
  // finish is called only on an activity that is still alive; the reference is cleared either way.
  if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
    activity.finish()
  }
  FullscreenWebviewActivity.Wwwwwwwwww.clear()
  FullscreenWebviewActivity.Wwwwwwwww.clear()
}

/*
 * Collects several Android helpers around one optional Context: picking an adapter loader by API
 * level and a device feature, storing image picker results in shared preferences, downscaling an
 * image file into the cache directory, reading screen size and density, finding a cache directory
 * in external or internal storage, and reading an asset as text. Every method except createAdapter
 * dereferences context with !!, so it throws NullPointerException when the helper was built with
 * null. resizeImage calls saveScaledBitmap to write its output. Both cache-location methods return
 * either a success wrapper around the directory or a failure wrapper that carries a numeric code.
 */
package render.frame

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.util.SizeFCompat
import androidx.exifinterface.media.ExifInterface
import app.cache2.NetworkResultHolder
import app.dispatch.RewardedLoadTask
import com.moloco.sdk.common_adapter_internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.Wwwwww_2
import com.moloco.sdk.internal.Wwwwwwww_2
import com.moloco.sdk.internal.Wwwwwwwwwwwwwwwwwww
import com.moloco.sdk.internal.ilrd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import io.bidmachine.media3.common.Wwwwwww_2
import io.bidmachine.media3.common.Wwwwwwwwwwwwwwwwwwwww
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.min
import util.LoadIdGenerator
import util.Logger2

class MediaFileHelper(@JvmField val context: Context?) : MediaCacheLocationProvider {

    /**
     * Delegates to the primary constructor, with the activity serving as the context.
     */
    constructor(activity: Activity?, exifHelper: Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2?) : this(activity)

    /**
	 * Uses the asynchronous adapter from API 31, or from API 28 on devices with the Amazon TV screen feature.
	 */
	@Throws(IOException::class)
	override fun createAdapter(adResponse: AdResponse): AdData =
        if (LoadIdGenerator.sdkInt >= 23 &&
            (LoadIdGenerator.sdkInt >= 31 || isAmazonDevice())) {
			// The cast throws ClassCastException when seatBid is any other type; the resulting
			// trackType feeds both thread factories and the log line.
			val trackType = Wwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwww(
				(adResponse.seatBid as Wwwwwwwwwwwwwwwwwwwww).Wwwwwwwwwwwwwwwwwwwww)
			Logger2.log(
                "Creating an asynchronous MediaCodec adapter for track type " +
					LoadIdGenerator.describe(trackType)
            )

			// Two TrackThreadFactory instances are built for the same track type and differ only
			// in their second argument, 0 and 1; both branches pass the same 4 to their loader.
			RewardedLoadTask(
                4,
                TrackThreadFactory(trackType, 0),
                TrackThreadFactory(trackType, 1)
            ).load(adResponse)
		} else {
            // Taken below API 23, and on API 23 to 30 unless isAmazonDevice is true.
            NetworkResultHolder(4).load(adResponse)
		}

    /**
     * A null context yields false, so createAdapter still works without a context and then uses
     * the asynchronous path only from API 31.
     */
    private fun isAmazonDevice() =
        context != null && LoadIdGenerator.sdkInt >= Build.VERSION_CODES.P && context.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")

    /**
     * A null argument leaves the value already stored under its key untouched, so results from an
     * earlier call can remain alongside newer ones.
     */
    fun savePickerResult(
        errorCode: String?,
        errorMessage: String?,
        path: ArrayList<String>?,
    ) {
        val pref = context!!.getSharedPreferences("flutter_image_picker_shared_preference", Context.MODE_PRIVATE)
        val editor = pref.edit()
        if (path != null) {
            // Copying into a HashSet drops duplicate paths and does not keep their order.
            editor.putStringSet("flutter_image_picker_image_path", HashSet<String>(path))
        }

        if (errorCode != null) {
            editor.putString("flutter_image_picker_error_code", errorCode)
        }

        if (errorMessage != null) {
            editor.putString("flutter_image_picker_error_message", errorMessage)
        }

        // apply writes to disk asynchronously, and storage failures are not reported to the
        // caller.
        editor.apply()
    }

    @Throws(IOException::class)
    fun saveScaledBitmap(bitmap: Bitmap, w: Double?, h: Double?, quality: Int, name: String?): File {
        // Both sizes are truncated toward zero by toInt, and a null width or height throws
        // NullPointerException.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, w!!.toInt(), h!!.toInt(), false)
        val scaledName = "/scaled_$name"
        val stream = ByteArrayOutputStream()

        // Bitmaps with an alpha channel are saved as lossless PNG, which ignores quality; all
        // others become JPEG at the given quality. The file keeps its name, whatever the format.
        scaledBitmap.compress(
            if (scaledBitmap.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
            quality,
            stream
        )

        // A name that starts with a slash is still resolved inside cacheDir, and a second call
        // with the same name overwrites the earlier file.
        val file = File(context!!.cacheDir, scaledName)
        if (!file.parentFile!!.exists()) {
            file.parentFile!!.mkdirs()
        }

        // The whole encoded image is held in memory first and then written out in a single call.
        val fileStream = FileOutputStream(file)
        fileStream.write(stream.toByteArray())
        fileStream.close()

        return file
    }

    fun resizeImage(
        path: String,
        maxWidth: Double?,
        maxHeight: Double?,
        imageQuality: Int
    ): String {
        val options = BitmapFactory.Options()
        // This first decode reads only the dimensions and allocates no pixels; BitmapFactory
        // reports -1 for both when the file cannot be decoded.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val originalSize = SizeFCompat(options.outWidth.toFloat(), options.outHeight.toFloat())
        // The file is re-encoded even without size limits whenever quality is below 100;
        // otherwise, or when the bounds are unreadable, the original path is returned unchanged.
        if (originalSize.width != -1f && originalSize.height != -1f && (maxWidth != null || maxHeight != null || imageQuality < 100)) {
            try {
                val pathComponents = path.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val fileName = pathComponents[pathComponents.size - 1]
                val originalWidth = originalSize.width.toDouble()
                val originalHeight = originalSize.height.toDouble()
                val hasMaxWidth = maxWidth != null
                val hasMaxHeight = maxHeight != null
                // Limits are rounded and capped at the original size, so this method only shrinks
                // and never enlarges.
                var width = if (hasMaxWidth) min(
                    originalWidth,
                    Math.round(maxWidth!!).toDouble()
                ) else originalWidth
                var height =
                    if (hasMaxHeight) min(originalHeight, Math.round(maxHeight!!).toDouble()) else originalHeight
                var shouldDownscaleWidth = false
                var shouldDownscaleHeight = false
                if (hasMaxWidth) {
                    shouldDownscaleWidth = maxWidth!! < originalWidth
                }

                if (hasMaxHeight) {
                    shouldDownscaleHeight = maxHeight!! < originalHeight
                }

                // Keep the aspect ratio by fitting the other side to the limited one
                if (shouldDownscaleWidth || shouldDownscaleHeight) {
                    // Example: 4000x3000 with maxWidth 1000 gives width 1000 and height 3000;
                    // heightForMaxWidth is 750, which is not above 3000, so height becomes 750 and
                    // the result is 1000x750.
                    val widthForMaxHeight = height * (originalWidth / originalHeight)
                    val heightForMaxWidth = width / (originalWidth / originalHeight)
                    if (heightForMaxWidth > height) {
                        width = Math.round(widthForMaxHeight).toDouble()
                    } else {
                        height = Math.round(heightForMaxWidth).toDouble()
                    }
                }

                val scaledSize = SizeFCompat(width.toFloat(), height.toFloat())
                val options2 = BitmapFactory.Options()
                val targetWidth = scaledSize.width.toInt()
                val targetHeight = scaledSize.height.toInt()
                val outHeight = options.outHeight
                val outWidth = options.outWidth
                // Largest power of two that keeps both halved sides at or above the target
                var sampleSize = 1
                if (outHeight > targetHeight || outWidth > targetWidth) {
                    val halfHeight = outHeight / 2
                    val halfWidth = outWidth / 2
                    // For the 4000x3000 source with a 1000x750 target, the halves are 2000 and
                    // 1500: sampleSize 1 and 2 both pass, 4 fails on 375 < 750, so the image is
                    // decoded at quarter size as 1000x750.
                    while (halfHeight / sampleSize >= targetHeight && halfWidth / sampleSize >= targetWidth) {
                        sampleSize *= 2
                    }
                }
                options2.inSampleSize = sampleSize
                // A failed full decode falls back to the original path without writing anything.
                val tempFile = BitmapFactory.decodeFile(path, options2) ?: return path
                // inSampleSize only shrinks by powers of two, so saveScaledBitmap still scales the
                // decoded bitmap to the exact target size.
                val file = saveScaledBitmap(tempFile, scaledSize.width.toDouble(), scaledSize.height.toDouble(), imageQuality, fileName)
                val scaledPath = file.path
                try {
                    // Copying Exif data is best effort: any failure is logged, and the resized
                    // file is returned anyway.
                    Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(ExifInterface(path), ExifInterface(scaledPath))
                } catch (e: Exception) {
                    Log.e("ImageResizer", "Error preserving Exif data on selected image: $e")
                }
                return file.path
            } catch (e: IOException) {
                // IOException from writing the scaled file is rethrown unchecked, so callers do
                // not have to declare it.
                throw RuntimeException(e)
            }
        } else {
            return path
        }
    }

    fun getScreenMetrics(): Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
        // When no WindowManager is available, every size and density field comes back as zero.
        val wm = ContextCompat.getSystemService(context!!, WindowManager::class.java)
            ?: return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(0f, 0, 0f, 0, 0f, 0)
		val dm =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) DisplayMetrics().apply {
                density = context.resources.displayMetrics.density
                densityDpi = context.resources.displayMetrics.densityDpi
                widthPixels = wm.currentWindowMetrics.bounds.width()
                heightPixels = wm.currentWindowMetrics.bounds.height()
            } else {
                DisplayMetrics().also {
                    @Suppress("DEPRECATION")
                    wm.defaultDisplay.getRealMetrics(it)
                }
            }
        val widthPxInt = dm.widthPixels
        val heightPxInt = dm.heightPixels
        val density = dm.density
        val densityDpi = dm.densityDpi

        // Sizes in dp are pixels divided by density: for example, 1080 px at density 2.75 gives
        // about 392.7.
        return Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
            widthPxInt / density,
            widthPxInt,
            heightPxInt / density,
            heightPxInt,
            density,
            densityDpi,
        )
    }

    fun getExternalCacheLocation(): Wwwwww_2 {
        try {
            // externalCacheDir is null when external storage is unavailable; that case skips the
            // block and reaches the failure result with code 102.
            context!!.externalCacheDir?.let {
                val cacheDir = File(it, "com.moloco.sdk.xenoss.sdkdevkit.android.cache")
                // mkdir returns false when the directory already exists, so success is judged by
                // exists() afterward rather than by the return value.
                cacheDir.mkdir()

                if (cacheDir.exists()) {
                    return com.moloco.sdk.internal.Wwwwwww_2(cacheDir)
                }
            }
            MolocoLogger.warn(
                    "MediaCacheLocationProviderImpl",
                    "Failed to create cache directory in external storage"
            )
            return Wwwwwwww_2(
                Wwwwwwwwwwwwwwwwwww(
                    "Failed to create cache directory in external storage", 102
                )
            )
        } catch (e: Exception) {
            // The failure codes separate the causes: 101 for IOException, 100 for
            // SecurityException and 200 for any other exception.
            when (e) {
                is IOException -> {
                    MolocoLogger.error(
                            "MediaCacheLocationProviderImpl",
                            "Failed to create cache directory in external storage",
                            e
                    )
                    return Wwwwwwww_2(
                        Wwwwwwwwwwwwwwwwwww(
                            "Failed to create cache directory in external storage", 101
                        )
                    )
                }
                is SecurityException -> {
                    MolocoLogger.error(
                            "MediaCacheLocationProviderImpl",
                            "Failed to create cache directory in external storage",
                            e
                    )
                    return Wwwwwwww_2(
                        Wwwwwwwwwwwwwwwwwww(
                            "Failed to create cache directory in external storage", 100
                        )
                    )
                }
                else -> {
                    MolocoLogger.error(
                            "MediaCacheLocationProviderImpl",
                            "Failed to create cache directory in external storage",
                            e
                    )
                    return Wwwwwwww_2(
                        Wwwwwwwwwwwwwwwwwww(
                            "Failed to create cache directory in external storage", 200
                        )
                    )
                }
            }
        }
    }

    fun getInternalCacheLocation(): Wwwwww_2 {
        try {
            context!!.cacheDir?.let {
                // This uses the same subdirectory name as the external location, so both methods
                // point at the same relative cache path on different storage roots.
                val cacheDir = File(it, "com.moloco.sdk.xenoss.sdkdevkit.android.cache")
                cacheDir.mkdir()

                if (cacheDir.exists())  {
                    MolocoLogger.debug(
                            "MediaCacheLocationProviderImpl",
                            "Able to write to internal storage cache directory"
                    )
                    return com.moloco.sdk.internal.Wwwwwww_2(cacheDir)
                }
            }
            MolocoLogger.error(
                    "MediaCacheLocationProviderImpl",
                    "Failed to create cache directory in internal storage"
            )
            // Code 102 means the directory still does not exist after mkdir; the catch branches
            // below use the same codes as the external variant.
            return Wwwwwwww_2(
                Wwwwwwwwwwwwwwwwwww(
                    "Failed to create cache directory in internal storage", 102
                )
            )
        } catch (e: Exception) {
            when (e) {
                is IOException -> {
                    MolocoLogger.error(
                            "MediaCacheLocationProviderImpl",
                            "Failed to create cache directory in external storage",
                            e
                    )
                    return Wwwwwwww_2(
                        Wwwwwwwwwwwwwwwwwww(
                            "Failed to create cache directory in internal storage", 101
                        )
                    )
                }
                is SecurityException -> {
                    MolocoLogger.error(
                            "MediaCacheLocationProviderImpl",
                            "Failed to create cache directory in external storage",
                            e
                    )
                    return Wwwwwwww_2(
                        Wwwwwwwwwwwwwwwwwww(
                            "Failed to create cache directory in internal storage", 100
                        )
                    )
                }
                else -> {
                    MolocoLogger.error(
                            "MediaCacheLocationProviderImpl",
                            "Failed to create cache directory in external storage",
                            e
                    )
                    return Wwwwwwww_2(
                        Wwwwwwwwwwwwwwwwwww(
                            "Failed to create cache directory in internal storage", 200
                        )
                    )
                }
            }
        }
    }

    /**
     * The asset is read fully into memory, decoded as UTF-8 (Kotlin's default for bufferedReader),
     * and the reader is closed by use even when reading throws.
     */
    @Throws(IOException::class)
    fun readAssetText(assetPath: String): String =
        context!!.assets.open(assetPath).bufferedReader().use{ it.readText() }
}

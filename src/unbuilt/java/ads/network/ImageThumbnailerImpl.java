/*
 * Works out how to shrink an image to fit a bounding box, and runs decode work for thumbnails.
 * computeSampleInfo picks a power-of-two sample size. When sampling alone misses the fitted size,
 * it also picks a density pair that lets the image be scaled further. computeSampledSize turns
 * that result into final pixel dimensions. generateThumbnail and readOrientation run their decode
 * tasks on the IO dispatcher and suspend through the given Continuation.
 */
package ads.network;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;

import app.tasks.SampleSize;
import app.util.PathStringUtils;

import com.opera.ads.image.DecodeDrawable;
import com.opera.ads.image.DecodeSize;
import com.opera.ads.image.DefaultDensityLookup;

import java.io.File;
import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class ImageThumbnailerImpl implements ImageThumbnailer {

    /**
     * Holds a kotlin Result that, on success, wraps a static no-argument Method returning the
     * density as an Integer. If the lookup failed or the invocation gives null, computeSampleInfo
     * falls back to DENSITY_DEVICE_STABLE.
     */
    public static final Lazy densityLookup = LazyKt.lazy(DefaultDensityLookup.INSTANCE);

    public static SampleSize computeSampleInfo(final Size size, final int maxWidth, final int maxHeight) {

        // Target dimensions when aspect ratio is preserved.
        final Size size2 = ImageUtils.fitSize(size, maxWidth, maxHeight);

        final int width = size.getWidth();
        final int height = size.getHeight();

        final int sampleSize;
        // Power-of-two sample size: doubled while both halved dimensions still reach the limits.
        if (height > maxHeight || width > maxWidth) {

            int halfHeight = height / 2;
            int halfWidth = width / 2;
            int sampleSize2 = 1;

            // Example: for 4000x3000 into 1000x1000, halves are 2000 and 1500. At 1 both reach the
            // limits, so the size doubles to 2. At 2, 1500/2 = 750 < 1000, so it stops at 2. If
            // only one side is too big, as with 1200x500, the loop never runs and the size stays
            // 1.
            while (halfHeight / sampleSize2 >= maxHeight && halfWidth / sampleSize2 >= maxWidth) {

                final int sampleSize3 = 2 * sampleSize2;
                sampleSize2 = sampleSize3;
            }

            sampleSize = sampleSize2;
        }
        else {
            sampleSize = 1;
        }

        // Round down sampleSize to the nearest power of two.
        final int highestOneBit = Integer.highestOneBit(sampleSize >= 1 ? sampleSize : 1);

        // Dimensions after decoding with the sample size.
        final Size size3 = new Size(size.getWidth() / highestOneBit, size.getHeight() / highestOneBit);

        // Density scaling is only computed when the sampled size differs from the fitted size. An
        // exact match returns sampling alone.
        if (!size3.equals(size2)) {
            Object densityResult;
            try {
                final Result.Companion companion = Result.Companion;
                // The Method is invoked with a null receiver, so it must be static. Any throwable
                // from the lookup, the invocation or the Integer cast becomes a failed Result
                // instead of propagating.
                final Object lookup = ((Result) densityLookup.getValue()).unbox_impl();
                final Method method = (Method) (Result.isFailure_impl(lookup) ? null : lookup);
                Object density;
                if (method != null) {
                    density = method.invoke(null, null);
                } else {
                    density = null;
                }
                densityResult = Result.constructor_impl((Integer) density);
            }
            catch (final Throwable th) {
                final Result.Companion companion = Result.Companion;
                densityResult = PathStringUtils.wrapThrowableAsResult(th);
            }
            Result.exceptionOrNull_impl(densityResult);
            Integer density = (Integer) (Result.isFailure_impl(densityResult) ? null : densityResult);
            int deviceDensity;
            if (density != null) {
                // Densities below 120 dpi are not trusted.
                if (density.intValue() < 120) {
                    density = null;
                }
                if (density != null) {
                    deviceDensity = density;
                } else {
                    deviceDensity = DisplayMetrics.DENSITY_DEVICE_STABLE;
                }
            } else {
                deviceDensity = DisplayMetrics.DENSITY_DEVICE_STABLE;
            }
            // The smaller of the two sampled-to-fitted ratios is taken, then truncated after
            // multiplying. Example: sampled 2000x1500, fitted 1000x750, device 440 gives min(2.0,
            // 2.0) * 440 = 880.
            final int scaledDensity = (int) (Math.min((float) size3.getWidth() / size2.getWidth(),
                    (float) size3.getHeight() / size2.getHeight()) * deviceDensity);
            // Density scaling is kept only when it shrinks the image, and only when integer
            // rescaling does not drop below the fitted size. In the example, 2000*440/880 = 1000
            // and 1500*440/880 = 750, so both checks pass.
            if (scaledDensity > deviceDensity && size3.getWidth() * deviceDensity / scaledDensity >= size2.getWidth()
                    && size3.getHeight() * deviceDensity / scaledDensity >= size2.getHeight()) {
                return new SampleSize(highestOneBit, Integer.valueOf(scaledDensity), Integer.valueOf(deviceDensity));
            }
        }
        // Otherwise both densities are null and only the sample size applies.
        return new SampleSize(highestOneBit, null, null);
    }

    @Override // ads.network.ImageThumbnailer
    public final Object generateThumbnail(final File file, final int width, final int height, final Context context, final Continuation continuation) {

        final DefaultScheduler scheduler = Dispatchers.Default;

        // withContext moves DecodeDrawable onto the IO scheduler and returns its result, or
        // COROUTINE_SUSPENDED when the call suspends.
        return BuildersKt.withContext(DefaultIoScheduler.INSTANCE, new DecodeDrawable(context, file, this, width, height, null), continuation);
    }

    @Override // ads.network.ImageThumbnailer
    public final Size computeSampledSize(final Size size, final int width, final int height) {

        final SampleSize sampleSize = ImageThumbnailerImpl.computeSampleInfo(size, width, height);
        final int sampleSize2 = sampleSize.sampleSize;

        // Integer division truncates: 4001 / 2 gives 2000.
        int width2 = size.getWidth() / sampleSize2;
        int height2 = size.getHeight() / sampleSize2;

        // Apply the density scaling on top of the sampling, rounding to nearest.
        final Integer density = (Integer) sampleSize.density;
        if (density != null) {
            final Integer targetDensity = (Integer) sampleSize.targetDensity;
            if (targetDensity != null) {
                // The scale is targetDensity divided by density. With density 880 and
                // targetDensity 440 it is 0.5, so 2000x1500 becomes 1000x750. Adding 0.5 rounds to
                // the nearest pixel.
                final float scale = (float) targetDensity.intValue() / density.intValue();
                width2 = (int) (width2 * scale + 0.5F);
                height2 = (int) (height2 * scale + 0.5F);
            }
        }

        // Each side is clamped to at least 1, so a tiny or heavily scaled image never yields a
        // zero dimension.
        return new Size(width2 < 1 ? 1 : width2, height2 < 1 ? 1 : height2);
    }

    @Override // ads.network.ImageThumbnailer
    public final Object readOrientation(final File file, final Continuation continuation) {

        final DefaultScheduler scheduler = Dispatchers.Default;

        // Runs DecodeSize on the IO scheduler, following the same suspension contract as
        // generateThumbnail.
        return BuildersKt.withContext(DefaultIoScheduler.INSTANCE, new DecodeSize(file, null), continuation);
    }
}

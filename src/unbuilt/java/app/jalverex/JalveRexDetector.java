/*
 * Decides whether a bitmap looks broken, meaning flat or blank, using one of three measures chosen
 * by algorithmOrdinal: edge density, dominant-color share, or brightness deviation. Each measure
 * is checked against a threshold read from settings. detect scans the bitmap row by row with
 * getPixels and hands its measure and verdict to logResult. The result is true when the measure
 * shows too little detail, and it is null only when edge detection has no interior pixels.
 */
package app.jalverex;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.moloco.sdk.internal.publisher.Wwwwwwwwwwwwwwwww_2;

import io.bidmachine.rendering.model.Wwwwwwwwwwwwwwwwww_2;
import io.bidmachine.util.Wwwwwwwwwwwwwwwwwwwwwwww;

import java.util.HashMap;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class JalveRexDetector {
    /**
     * Weighted sum of the channels with weights adding to 1, truncated to 0–255; pure red
     * 0xFFFF0000 gives 0.299·255 = 76.245, so 76.
     */
    public static int luminance(int pixel) {
        return (int) (
                0.299f * Color.red(pixel) +
                        0.587f * Color.green(pixel) +
                        0.114f * Color.blue(pixel)
        );
    }

    /**
     * Euclidean distance over the three channels after each channel value passes through Wwwww; it
     * is symmetric, so swapping a and b gives the same value.
     */
    public static float colorDistance(int a, int b) {
        // sqrt((R2-R1)^2 + (G2-G1)^2 + (B2-B1)^2)
        float r = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwww(Color.red(a)) - Wwwwwwwwwwwwwwwwwwwwwwww.Wwwww(Color.red(b));
        float g = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwww(Color.green(a)) - Wwwwwwwwwwwwwwwwwwwwwwww.Wwwww(Color.green(b));
        float b_ = Wwwwwwwwwwwwwwwwwwwwwwww.Wwwww(Color.blue(a)) - Wwwwwwwwwwwwwwwwwwwwwwww.Wwwww(Color.blue(b));
        return (float) Math.sqrt(r * r + g * g + b_ * b_);
    }

    // 0: brightness variance, 1: color histogram, anything else: edge detection
    public final int algorithmOrdinal;
    public final Wwwwwwwwwwwwwwwwww_2 settings;

    public JalveRexDetector(Wwwwwwwwwwwwwwwwww_2 settings, int algorithmOrdinal) {
        this.algorithmOrdinal = algorithmOrdinal;
        this.settings = settings;
    }

    /**
     * Writes a log line only while the static flag on Wwwwwwwwwwwwwwwww_2 is set. The line holds
     * the name of a settings value, the measure, and the verdict, either of which may be null.
     */
    public final void logResult(Float result, Boolean isBroken) {
        if (Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            Wwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww("JalveRexDetector", settings.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.name() + " result - " + result +
                    " (isBroken - " + isBroken + ")", false);
        }
    }

    public final Boolean detect(Bitmap bitmap) {
        Boolean result;
        switch (algorithmOrdinal) {
            // Edge detection skips the one-pixel border so every visited pixel has all four
            // neighbours.
            default: {
                final float edgeRatio = settings.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                IntRange xRange = RangesKt.until(1, bitmap.getWidth() - 1);
                IntRange yRange = RangesKt.until(1, bitmap.getHeight() - 1);

                Float edgeDensity = null;
                // With width or height below 3, one range is empty and total is 0. The density
                // then stays null, and detect returns null.
                int total = CollectionsKt.count(xRange) * CollectionsKt.count(yRange);
                if (total > 0) {
                    int edgePixels = 0;
                    int[] pixel = new int[bitmap.getWidth()];
                    float[] verticalEdges = new float[bitmap.getWidth()];
                    // Early-exit bound. For a 100×100 bitmap, total is 98·98 = 9604, and with a
                    // ratio of 0.05 the bound is 480.2. The 481st edge pixel stops the scan and
                    // forces a density of 1, which is never ≤ a ratio below 1, so the result is
                    // not broken.
                    float edgeMaxDis = edgeRatio * (float) total;
                    scan:
                    for (int y = yRange.getFirst(), len_y = yRange.getLast();
                         y <= len_y; y++) {
                        bitmap.getPixels(pixel, 0, bitmap.getWidth(), 0, y, bitmap.getWidth(), 1);
                        // Distance to the left neighbour, taken over from the previous pixel's right distance
                        Float previousRight = null;
                        for (int x = xRange.getFirst(), len_x = xRange.getLast();
                             x <= len_x; x++) {
                            int pos = pixel[x];
                            int center = JalveRexDetector.luminance(pos);
                            int up = JalveRexDetector.luminance(bitmap.getPixel(x, y - 1));
                            // The next expression reads verticalEdges[x] as this row's upward
                            // distance before overwriting it with the downward one, because Java
                            // evaluates the left operand first. Only row 1 computes the upward
                            // distance directly.
                            int down = JalveRexDetector.luminance(bitmap.getPixel(x, y + 1));

                            // The distance to the pixel above was stored as "below" on the previous row
                            float vGrad = (y == 1 ? JalveRexDetector.colorDistance(center, up) : verticalEdges[x]) +
                                    (verticalEdges[x] = JalveRexDetector.colorDistance(center, down));

                            // If either vertical or horizontal gradient is high enough, consider it an edge.
                            if (!(vGrad > 0.2)) {
                                // Horizontal gradients are computed only when the vertical sum is
                                // not above 0.2. A NaN vertical sum also lands here.
                                int left = JalveRexDetector.luminance(bitmap.getPixel(x - 1, y));
                                int right = JalveRexDetector.luminance(bitmap.getPixel(x + 1, y));
                                float leftGrad = previousRight != null ? previousRight
                                        : JalveRexDetector.colorDistance(center, left);
                                float rightGrad = JalveRexDetector.colorDistance(center, right);
                                previousRight = rightGrad;
                                if (leftGrad + rightGrad > 0.2) {
                                    edgePixels++;
                                }
                            } else {
                                edgePixels++;
                                // No right distance was computed for this pixel, so the next pixel
                                // must compute its left distance itself.
                                previousRight = null;
                            }

                            if (edgePixels > edgeMaxDis) {
                                edgeDensity = 1f;
                                break scan;
                            }
                        }
                    }
                    // Reached when no early exit happened, giving the plain fraction of edge
                    // pixels.
                    if (edgeDensity == null) {
                        edgeDensity = (float) edgePixels / total;
                    }
                }
                // Broken means the edge density does not exceed the configured ratio.
                Boolean isBroken = edgeDensity != null ? edgeDensity <= edgeRatio : null;
                logResult(edgeDensity, isBroken);
                return isBroken;
            }
            case 1: {
                final float colorRatio = settings.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                float maxColorRatio;
                // Above 0.5, only a colour covering more than half the pixels can pass, so a
                // majority vote can replace a full histogram.
                if (colorRatio > 0.5f) {
                    IntRange xRange = RangesKt.until(0, bitmap.getWidth());
                    IntRange yRange = RangesKt.until(0, bitmap.getHeight());

                    int totalPixels = CollectionsKt.count(xRange) * CollectionsKt.count(yRange);
                    int[] pixel = new int[bitmap.getWidth()];
                    int majorityCount = 0;
                    int majorityColor = 0;

                    // Step 1: Find the majority color (Boyer-Moore)
                    for (int y = yRange.getFirst(), len_y = yRange.getLast();
                         y <= len_y; y++) {
                        bitmap.getPixels(pixel, 0, bitmap.getWidth(), 0, y, bitmap.getWidth(), 1);
                        for (int x = xRange.getFirst(), len_x = xRange.getLast();
                             x <= len_x; x++) {
                            int pos = pixel[x];
                            // Each differing pixel cancels one vote. Any colour filling more than
                            // half the bitmap ends as majorityColor with a count of at least
                            // 2·frequency − totalPixels.
                            if (majorityCount == 0) {
                                majorityColor = pos;
                                majorityCount = 1;
                            } else {
                                majorityCount += (pos == majorityColor) ? 1 : -1;
                            }
                        }
                    }

                    // Step 2: Count occurrences of the majority color
                    int majorityFrequency = 0;
                    // By that bound, a colour reaching colorRatio leaves a count of at least
                    // totalPixels·(2·colorRatio − 1). With 1000 pixels and a ratio of 0.8, a count
                    // below 600 skips counting, leaving the frequency at 0 and the result false.
                    if (majorityCount >= totalPixels * (2 * colorRatio - 1)) { // Early exit if unlikely
                        majorityFrequency = 0;
                        for (int y = yRange.getFirst(), len_y = yRange.getLast();
                             y <= len_y; y++) {
                            bitmap.getPixels(pixel, 0, bitmap.getWidth(), 0, y, bitmap.getWidth(), 1);
                            for (int x = xRange.getFirst(), len_x = xRange.getLast();
                                 x <= len_x; x++) {
                                if (pixel[x] == majorityColor) {
                                    majorityFrequency++;
                                }
                            }
                        }
                    }

                    // The candidate's true share. A vote winner that is not really dominant yields
                    // a low share here.
                    maxColorRatio = (float) majorityFrequency / (float) totalPixels;
                } else {
                    IntRange xRange = RangesKt.until(0, bitmap.getWidth());
                    IntRange yRange = RangesKt.until(0, bitmap.getHeight());

                    int totalPixels = CollectionsKt.count(xRange) * CollectionsKt.count(yRange);
                    int[] pixel = new int[bitmap.getWidth()];
                    // Counts exact ARGB values, so colours differing only in alpha are kept apart.
                    HashMap<Integer, Integer> colorFrequencies = new HashMap();

                    for (int y = yRange.getFirst(), len_y = yRange.getLast();
                         y <= len_y; y++) {
                        bitmap.getPixels(pixel, 0, bitmap.getWidth(), 0, y, bitmap.getWidth(), 1);
                        for (int x = xRange.getFirst(), len_x = xRange.getLast();
                             x <= len_x; x++) {
                            int pos = pixel[x];
                            Integer frequency = colorFrequencies.get(pos);
                            colorFrequencies.put(pos, (frequency != null ? frequency : 0) + 1);
                        }
                    }

                    // maxOrNull returns null only for an empty map; the 0 fallback then gives a
                    // ratio of 0.
                    final Integer maxFrequency = CollectionsKt.maxOrNull(colorFrequencies.values());
                    final float dominantColorRatio = (float) (maxFrequency != null ? maxFrequency : 0) / totalPixels;
                    maxColorRatio = dominantColorRatio;
                }

                float colorAmountValue = maxColorRatio;
                // Broken when the most frequent colour covers at least colorRatio of the pixels.
                result = maxColorRatio >= colorRatio;
                logResult(colorAmountValue, result);
                return result;
            }
            case 0: {
                // Brightness variance: broken when the luminance standard deviation is at most
                // this value.
                final float maxValue = settings.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

                IntRange xRange = RangesKt.until(0, bitmap.getWidth());
                IntRange yRange = RangesKt.until(0, bitmap.getHeight());
                int total = CollectionsKt.count(xRange) * CollectionsKt.count(yRange);
                int[] pixel = new int[bitmap.getWidth()];

                float colorSum = 0f;
                float colorSquareSum = 0f;

                for (int y = yRange.getFirst(), len_y = yRange.getLast();
                     y <= len_y; y++) {
                    bitmap.getPixels(pixel, 0, bitmap.getWidth(), 0, y, bitmap.getWidth(), 1);
                    for (int x = xRange.getFirst(), len_x = xRange.getLast();
                         x <= len_x; x++) {
                        int pos = pixel[x];
                        float luminance = 0.299f * Wwwwwwwwwwwwwwwwwwwwwwww.Wwwww(Color.red(pos)) +
                                0.587f * Wwwwwwwwwwwwwwwwwwwwwwww.Wwwww(Color.green(pos)) +
                                0.114f * Wwwwwwwwwwwwwwwwwwwwwwww.Wwwww(Color.blue(pos));
                        colorSum += luminance;
                        colorSquareSum += luminance * luminance;
                    }
                }

                float colorMean = colorSum / total;
                // Variance is taken as E[x²] − mean² from a single pass of float sums.
                float colorVariance = (colorSquareSum / total) - (colorMean * colorMean);
                // Rounding can make that difference slightly negative, so it is clamped to 0
                // before sqrt.
                float colorDeviation = (float) Math.sqrt((colorVariance < 0f) ? 0f : colorVariance);

                float colorAmountValue = colorDeviation;
                // A nearly uniform image, such as a single colour with deviation 0, is reported as
                // broken.
                result = colorDeviation <= maxValue;
                logResult(colorAmountValue, result);
                return result;
            }
        }
    }
}

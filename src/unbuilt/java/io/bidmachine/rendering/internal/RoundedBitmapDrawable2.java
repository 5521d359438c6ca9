/*
 * Drawable that paints a bitmap through a BitmapShader into a rounded rectangle with an optional
 * stroked border, placing the image by an ImageView ScaleType. onBoundsChange calls updateMatrix,
 * which derives the shader matrix and the target rect from bounds, bitmap size, scale type and
 * border width, then sets dirty. draw rebuilds the shader when dirty and paints the fill, the
 * border and square patches for corners whose flag is false. tint gives the border color per
 * drawable state, while alpha, color filter, dither and filtering touch only the fill paint.
 */
package io.bidmachine.rendering.internal;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView.ScaleType;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import webkit.bridge.BridgeUtils;

public final class RoundedBitmapDrawable2 extends Drawable {

    public static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.FIT_CENTER;

    /**
     * Rect the bitmap fill is drawn into; updateMatrix always sets it equal to borderRect.
     */
    public final RectF mappedRect;
    public final Paint fillPaint;
    public final RectF boundsRect;
    /**
     * Target rect inset by half the border width; the border stroke is drawn on it.
     */
    public final RectF borderRect;
    /**
     * Whole bitmap in its own pixels, the source rect of every matrix mapping.
     */
    public final RectF bitmapRect;
    public final Paint borderPaint;
    public final boolean[] cornerFlags;
    public final Matrix shaderMatrix;
    public final Bitmap bitmap;
    /**
     * Scratch rect reused for each corner patch, so patching allocates nothing.
     */
    public final RectF cornerRect;
    public final int bitmapWidth;
    public final int bitmapHeight;
    public ColorStateList tint;
    /**
     * Read directly at draw time, so a new value shows on the next draw without recomputing the
     * matrix.
     */
    public float cornerRadius;
    /**
     * Also read by updateMatrix for the inset; after changing it or scaleType, updateMatrix must
     * run again so borderRect matches.
     */
    public float borderWidth;
    public final Shader.TileMode tileModeX;
    public final Shader.TileMode tileModeY;
    public ScaleType scaleType;
    /**
     * Set when the matrix changes; draw then builds a new shader with that matrix and clears it.
     */
    public boolean dirty;

    public RoundedBitmapDrawable2(Bitmap bitmap) {
        this.bitmapWidth = bitmap.getWidth();
        this.bitmapHeight = bitmap.getHeight();
        this.bitmap = bitmap;
        boundsRect = new RectF();
        bitmapRect = new RectF();
        bitmapRect.set(0, 0, bitmapWidth, bitmapHeight);

        mappedRect = new RectF();

        borderRect = new RectF();
        borderPaint = new Paint();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        // Order is top-left, top-right, bottom-right, bottom-left, as the patch coordinates show;
        // false keeps that corner square.
        cornerFlags = new boolean[]{true, true, true, true};
        shaderMatrix = new Matrix();
        dirty = true;
        cornerRect = new RectF();

        // Both tile modes are fixed to CLAMP, so draw always applies the shader matrix.
        tileModeX = Shader.TileMode.CLAMP;
        tileModeY = Shader.TileMode.CLAMP;

        // With a transparent tint and the default zero borderWidth, no border is visible until
        // both change.
        tint = ColorStateList.valueOf(Color.TRANSPARENT);

        scaleType = DEFAULT_SCALE_TYPE;

        int tintColor = tint.getColorForState(getState(), Color.TRANSPARENT);
        borderPaint.setColor(tintColor);
        borderPaint.setStrokeWidth(borderWidth);
    }

    // Fills square patches over the corners that should not be rounded.
    public final void drawCornerPatches(Canvas canvas) {
        // The body runs at most once, on the first true flag; with all four flags false nothing is
        // patched.
        for (boolean isCornerSet : this.cornerFlags) {
            if (!isCornerSet) {
                continue;
            }
            // A zero radius already gives square corners, so no patch is needed.
            if (this.cornerRadius != 0.0F) {
                float left = this.mappedRect.left;
                float top = this.mappedRect.top;
                float right = left + this.mappedRect.width();
                float bottom = top + this.mappedRect.height();
                float radius = this.cornerRadius;
                boolean isTopLeftCornerRadius = this.cornerFlags[0];
                Paint paint = this.fillPaint;
                if (!isTopLeftCornerRadius) {
                    // Example: mappedRect (0,0,100,50), radius 12 and a square top-left give patch
                    // (0,0,12,12). It is filled with the bitmap shader, so the image reaches the
                    // corner.
                    this.cornerRect.set(left, top, left + radius, top + radius);
                    canvas.drawRect(this.cornerRect, paint);
                }
                if (!this.cornerFlags[1]) {
                    this.cornerRect.set(right - radius, top, right, top + radius);
                    canvas.drawRect(this.cornerRect, paint);
                }
                if (!this.cornerFlags[2]) {
                    this.cornerRect.set(right - radius, bottom - radius, right, bottom);
                    canvas.drawRect(this.cornerRect, paint);
                }
                if (!this.cornerFlags[3]) {
                    this.cornerRect.set(left, bottom - radius, left + radius, bottom);
                    canvas.drawRect(this.cornerRect, paint);
                }
            }
            return;
        }
    }

    /**
     * boundsRect must be set before this runs, as onBoundsChange does.
     */
    public final void updateMatrix() {
        switch (scaleType) {
            // The bitmap is not scaled, only translated by offsets from BridgeUtils.mapRange; the
            // target is the inset bounds.
            case CENTER: {
                borderRect.set(boundsRect);
                borderRect.inset(borderWidth / 2, borderWidth / 2);
                shaderMatrix.reset();
                shaderMatrix.setTranslate(
                        BridgeUtils.mapRange(borderRect.width(), bitmapWidth, 0.5f, 0.5f),
                        BridgeUtils.mapRange(borderRect.height(), bitmapHeight, 0.5f, 0.5f)
                );
                break;
            }
            case CENTER_CROP: {
                borderRect.set(boundsRect);
                borderRect.inset(borderWidth / 2, borderWidth / 2);
                shaderMatrix.reset();
                final float dx;
                final float dy;
                float scale;
                // Compares aspect ratios by cross-multiplying. A relatively wider bitmap is scaled
                // by height and cropped at the sides, otherwise by width. Example: 400x200 into
                // 100x100 gives 40000 > 20000, so scale 0.5 and a 200x100 image.
                if (bitmapWidth * borderRect.height() > borderRect.width() * bitmapHeight) {
                    scale = borderRect.height() / (float) bitmapHeight;
                    dx = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bitmapWidth, scale, borderRect.width(), 0.5f);
                    dy = 0;
                } else {
                    scale = borderRect.width() / (float) bitmapWidth;
                    dy = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bitmapHeight, scale, borderRect.height(), 0.5f);
                    dx = 0;
                }
                shaderMatrix.setScale(scale, scale);
                // Offsets are rounded by adding 0.5 before the int cast, then shifted by half the
                // border into the inset rect.
                shaderMatrix.postTranslate((int) (dx + 0.5f) + (borderWidth / 2), (int) (dy + 0.5f) + (borderWidth / 2));
                break;
            }
            case CENTER_INSIDE: {
                shaderMatrix.reset();
                // Scale 1 if the bitmap fits, else the smaller ratio. Example: 400x200 in 100x100
                // gives min(0.25, 0.5) = 0.25, a 100x50 image, dx 0.5 and dy 25.5.
                float finalScale = (bitmapWidth <= boundsRect.width()
                        && bitmapHeight <= boundsRect.height()) ? 1.0f
                        : Math.min(
                        boundsRect.width() / bitmapWidth,
                        boundsRect.height() / bitmapHeight);
                float dx = (boundsRect.width() - bitmapWidth * finalScale) * 0.5f + 0.5f;
                float dy = (boundsRect.height() - bitmapHeight * finalScale) * 0.5f + 0.5f;
                shaderMatrix.setScale(finalScale, finalScale);
                shaderMatrix.postTranslate(dx, dy);
                // The scaled placement only positions borderRect; the matrix is then rebuilt to
                // stretch the bitmap into the inset rect.
                borderRect.set(bitmapRect);
                shaderMatrix.mapRect(borderRect);
                borderRect.inset(borderWidth / 2, borderWidth / 2);
                shaderMatrix.setRectToRect(bitmapRect, borderRect, Matrix.ScaleToFit.FILL);
                break;
            }
            case FIT_CENTER: {
                // The three FIT alignments share one pattern: find where the bitmap lands in the
                // bounds, inset that rect by half the border, then stretch the bitmap into it.
                borderRect.set(bitmapRect);
                shaderMatrix.setRectToRect(bitmapRect, boundsRect, Matrix.ScaleToFit.CENTER);
                shaderMatrix.mapRect(borderRect);
                borderRect.inset(borderWidth / 2, borderWidth / 2);
                shaderMatrix.setRectToRect(bitmapRect, borderRect, Matrix.ScaleToFit.FILL);
                break;
            }
            case FIT_END: {
                borderRect.set(bitmapRect);
                shaderMatrix.setRectToRect(bitmapRect, boundsRect, Matrix.ScaleToFit.END);
                shaderMatrix.mapRect(borderRect);
                borderRect.inset(borderWidth / 2, borderWidth / 2);
                shaderMatrix.setRectToRect(bitmapRect, borderRect, Matrix.ScaleToFit.FILL);
                break;
            }
            case FIT_START: {
                borderRect.set(bitmapRect);
                shaderMatrix.setRectToRect(bitmapRect, boundsRect, Matrix.ScaleToFit.START);
                shaderMatrix.mapRect(borderRect);
                borderRect.inset(borderWidth / 2, borderWidth / 2);
                shaderMatrix.setRectToRect(bitmapRect, borderRect, Matrix.ScaleToFit.FILL);
                break;
            }
            // Stretches the bitmap to the inset bounds, ignoring its aspect ratio.
            case FIT_XY: {
                borderRect.set(boundsRect);
                borderRect.inset(borderWidth / 2, borderWidth / 2);
                shaderMatrix.reset();
                shaderMatrix.setRectToRect(bitmapRect, borderRect, Matrix.ScaleToFit.FILL);
                break;
            }
            // Any other type, such as MATRIX, is handled like FIT_CENTER.
            default: {
                borderRect.set(bitmapRect);
                shaderMatrix.setRectToRect(bitmapRect, boundsRect, Matrix.ScaleToFit.CENTER);
                shaderMatrix.mapRect(borderRect);
                borderRect.inset(borderWidth / 2, borderWidth / 2);
                shaderMatrix.setRectToRect(bitmapRect, borderRect, Matrix.ScaleToFit.FILL);
                break;
            }
        }
        // The fill shares the border's rect; the stroke is centered on its edge, so its outer edge
        // meets the fitted area.
        mappedRect.set(borderRect);
        dirty = true;
    }


    @Override
    public void draw(Canvas canvas) {
        // The constructor sets dirty, so the first draw always creates the shader.
        if (dirty) {
            BitmapShader shader = new BitmapShader(bitmap, tileModeX, tileModeY);
            if (tileModeX == Shader.TileMode.CLAMP && tileModeY == Shader.TileMode.CLAMP) {
                shader.setLocalMatrix(shaderMatrix);
            }

            fillPaint.setShader(shader);
            dirty = false;
        }

        // Each rounded branch returns, so the plain-rect code below runs only when all four flags
        // are false.
        for (boolean mCorner : cornerFlags) {
            if (mCorner) {
                if (borderWidth > 0) {
                    float halfBorderWidth = borderWidth / 2;

                    // Order matters: the patches paint over part of the rounded stroke at square
                    // corners, and the lines below redraw it straight.
                    canvas.drawRoundRect(mappedRect, cornerRadius, cornerRadius, fillPaint);
                    canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, borderPaint);
                    drawCornerPatches(canvas);

                    // Acts on the first set flag, which exists because the outer loop found one.
                    for (boolean flag : cornerFlags) {
                        if (flag) {
                            if (cornerRadius == 0) {
                                return;
                            }
                            float left = mappedRect.left;
                            float top = mappedRect.top;
                            float right = left + mappedRect.width();
                            float bottom = top + mappedRect.height();
                            float lineSize = cornerRadius;
                            // Example: left=2, top=2, radius 12 and border 4 draw (0,2)-(14,2) and
                            // (2,0)-(2,14). The extra half border closes the square corner.
                            if (!cornerFlags[0]) {
                                canvas.drawLine(left - halfBorderWidth, top, left + lineSize, top, borderPaint);
                                canvas.drawLine(left, top - halfBorderWidth, left, top + lineSize, borderPaint);
                            }
                            if (!cornerFlags[1]) {
                                canvas.drawLine(right - lineSize - halfBorderWidth, top, right, top, borderPaint);
                                canvas.drawLine(right, top - halfBorderWidth, right, top + lineSize, borderPaint);
                            }
                            if (!cornerFlags[2]) {
                                canvas.drawLine(right - lineSize - halfBorderWidth, bottom, right + halfBorderWidth, bottom, borderPaint);
                                canvas.drawLine(right, bottom - lineSize, right, bottom, borderPaint);
                            }
                            if (!cornerFlags[3]) {
                                canvas.drawLine(left - halfBorderWidth, bottom, left + lineSize, bottom, borderPaint);
                                canvas.drawLine(left, bottom - lineSize, left, bottom, borderPaint);
                            }
                            return;
                        }
                    }
                    return;
                } else {
                    canvas.drawRoundRect(mappedRect, cornerRadius, cornerRadius, fillPaint);
                    drawCornerPatches(canvas);
                    return;
                }
            }
        }
        canvas.drawRect(mappedRect, fillPaint);
        if (borderWidth > 0) {
            canvas.drawRect(borderRect, borderPaint);
        }

    }

    @Override
    public int getOpacity() {
        // Always translucent, since rounded corners, letterboxing and alpha can leave pixels
        // uncovered.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int mAlpha) {
        // Alpha, color filter, dither and filtering apply to the fill paint only; the border keeps
        // its own.
        fillPaint.setAlpha(mAlpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter mColorFilter) {
        fillPaint.setColorFilter(mColorFilter);
        invalidateSelf();
    }

    @Override
    public ColorFilter getColorFilter() {
        return fillPaint.getColorFilter();
    }

    @Override
    public int getIntrinsicWidth() {
        // Intrinsic size is the bitmap's pixel size.
        return bitmapWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return bitmapHeight;
    }

    @Override
    public int getAlpha() {
        return fillPaint.getAlpha();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        boundsRect.set(bounds);
        updateMatrix();
    }

    @Override
    public boolean isStateful() {
        // Stateful only when the tint has state-dependent colors.
        return tint.isStateful();
    }

    @Override
    public boolean onStateChange(int[] state) {
        // Only the border color follows state; returning true on a change signals that the
        // drawable's look changed.
        int currentTintColor = tint.getColorForState(state, Color.TRANSPARENT);
        if (borderPaint.getColor() != currentTintColor) {
            borderPaint.setColor(currentTintColor);
            return true;
        }
        return super.onStateChange(state);
    }

    @Override
    public void setDither(boolean dither) {
        fillPaint.setDither(dither);
        invalidateSelf();
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        fillPaint.setFilterBitmap(filter);
        invalidateSelf();
    }
}

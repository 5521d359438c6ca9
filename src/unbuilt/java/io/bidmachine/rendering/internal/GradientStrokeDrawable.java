/*
 * Draws a rectangle, rounded rectangle or per-corner-radius path, filled with a solid colour or a
 * linear, radial, sweep or four-corner blended gradient, and optionally outlined by a stroke.
 * Settings live in a GradientState object, which getConstantState hands out and mutate replaces
 * with a copy. Two dirty flags cache work between draws: buildShader insets the bounds by half the
 * stroke into shapeBounds and rebuilds shaderSource, and updatePath calls buildShader before
 * rebuilding the per-corner path. draw asks shaderSource for a shader, scales the paint alphas by
 * the drawable alpha (or draws into a layer), draws, then puts the paint alphas back.
 */
package io.bidmachine.rendering.internal;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.os.Build;

import io.bidmachine.util.ColorMath;
import kotlin.jvm.functions.Function1;
import shaders.BitmapFillShader;
import shaders.MeshGradientShader;
import shaders.MeshShaderSource;
import shaders.ShaderSource;

public final class GradientStrokeDrawable extends Drawable {

    /**
     * Orientation given to the state built by the no-argument constructor.
     */
    public static final GradientOrientation defaultOrientation = GradientOrientation.TOP_BOTTOM;

    /**
     * Holds a shape only while the state has per-corner radii; updatePath rebuilds it and draw and
     * getOutline read it.
     */
    public final Path path = new Path();
    /**
     * Bounds inset by half the stroke width, so a stroke centred on the edge stays inside the
     * bounds; for bounds 0,0,100,50 and stroke 4 this is 2,2,98,48.
     */
    public final RectF shapeBounds = new RectF();
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public GradientState state;
    /**
     * Filter built from the state's tint list and mode; draw uses it only when no explicit
     * colorFilter is set.
     */
    public BlendModeColorFilter tintFilter;
    public Rect padding;
    /**
     * Stays null until a stroke is set or the state has a stroke width of zero or more.
     */
    public Paint strokePaint;
    /**
     * Created lazily and used only as the paint for saveLayer, so it carries the drawable alpha
     * and filter for the layered case.
     */
    public Paint borderPaint;
    public ColorFilter colorFilter;
    /**
     * Factory that draw asks for a Shader on every frame; buildShader replaces it when the
     * gradient is rebuilt.
     */
    public ShaderSource shaderSource;
    /**
     * Drawable alpha from 0 to 255; it never changes the paints permanently, only scales their
     * alphas during draw.
     */
    public int alpha = 255;
    public boolean pathDirty = true;
    public boolean shaderDirty;

    public GradientStrokeDrawable() {
        // The second constructor argument is passed as null.
        this(new GradientState(defaultOrientation, null));
    }

    /**
     * Replaces the stroke with a single solid colour and clears any path effect. It marks the
     * shader and path dirty because the shape inset depends on the stroke width.
     */
    public static void setStroke(
            GradientStrokeDrawable gradientDrawable,
            int width,
            int color
    ) {
        GradientState state = gradientDrawable.state;
        // A single-colour list resolves to the same colour in every state, so onStateChange and
        // updateStateColors keep this colour.
        ColorStateList strokeColors = ColorStateList.valueOf(color);
        state.strokeWidth = width;
        state.strokeColors = strokeColors;
        state.updateRadii();
        // The paint is made lazily, and its style is set only here, on creation.
        if (gradientDrawable.strokePaint == null) {
            gradientDrawable.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            gradientDrawable.strokePaint.setStyle(Paint.Style.STROKE);
        }
        gradientDrawable.strokePaint.setStrokeWidth(width);
        gradientDrawable.strokePaint.setColor(color);
        gradientDrawable.strokePaint.setPathEffect(null);
        gradientDrawable.shaderDirty = true;
        gradientDrawable.pathDirty = true;
        gradientDrawable.invalidateSelf();
    }

    public GradientStrokeDrawable(GradientState state) {
        this.state = state;
        updateStateColors();
    }

    /**
     * Copies the state into the paints and resolves state-dependent colours for the current
     * drawable state. With no fill list the fill is transparent when there is no gradient, or
     * opaque black when there is one, because a paint with a shader still applies its own alpha.
     * The stroke width is applied only when this method creates the stroke paint; an existing
     * paint keeps its width. It ends by marking the shader dirty so gradient colours are re-read
     * on the next draw.
     */
    public void updateStateColors() {
        GradientState state = this.state;
        ColorStateList fillColors = state.fillColors;
        if (fillColors != null) {
            fillPaint.setColor(fillColors.getColorForState(getState(), 0));
        } else if (state.gradientColors == null) {
            fillPaint.setColor(Color.TRANSPARENT);
        } else {
            fillPaint.setColor(Color.BLACK);
        }
        padding = state.padding;
        int stroke = state.strokeWidth;
        if (stroke >= 0) {
            Paint strokePaint = this.strokePaint;
            if (strokePaint == null) {
                strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(stroke);
                this.strokePaint = strokePaint;
            }
            ColorStateList strokeStates = state.strokeColors;
            // With no stroke colour list, the paint keeps whatever colour it already had.
            if (strokeStates != null) {
                strokePaint.setColor(strokeStates.getColorForState(getState(), 0));
            }
        }
        tintFilter = createTintFilter(tintFilter, state.tintList, state.tintMode);
        shaderDirty = true;
        state.updateRadii();
    }

    /**
     * Rebuilds shapeBounds and shaderSource only when shaderDirty is set; otherwise it just
     * reports on the cached bounds. It returns false when the inset bounds are empty, which tells
     * draw to skip drawing. pathDirty is left untouched, so updatePath still rebuilds the path
     * afterwards when needed.
     */
    public boolean buildShader() {
        if (shaderDirty) {
            shaderDirty = false;
            Paint strokePaint = this.strokePaint;
            Rect bounds = getBounds();

            float halfStrokeWidth = strokePaint != null
                    ? strokePaint.getStrokeWidth() * 0.5f
                    : 0.0f;
            RectF shapeBounds = this.shapeBounds;
            GradientState state = this.state;
            shapeBounds.set(
                    bounds.left + halfStrokeWidth,
                    bounds.top + halfStrokeWidth,
                    bounds.right - halfStrokeWidth,
                    bounds.bottom - halfStrokeWidth
            );

            ColorStateList[] gradientColors = state.gradientColors;
            // startX and startY are fractions of the shape bounds; the radial and sweep cases turn
            // them into pixels.
            float centerY = state.startY;
            float centerX = state.startX;
            int[] colors = null;

            if (gradientColors != null) {
                // Each colour list is turned into one colour by this function; a null result
                // leaves that slot at 0, which is fully transparent.
                Function1 extractor = ColorExtractors.INSTANCE;
                int[] newColors = new int[gradientColors.length];
                for (int i = 0, size = gradientColors.length; i < size; i++) {
                    Integer color = (Integer) extractor.invoke(gradientColors[i]);
                    if (color != null) {
                        newColors[i] = color;
                    }
                }
                colors = newColors;
            }

            if (colors != null) {
                switch (state.gradientType) {
                    case 0: // Linear gradient
                        float x0, y0, x1, y1;
                        // Picks the start and end points on the edges of shapeBounds; the straight
                        // cases keep one coordinate fixed, so TOP_BOTTOM varies only in y, from
                        // top to bottom. The default branch covers TL_BR and any other value.
                        switch (state.orientation) {
                            case TOP_BOTTOM:
                                x0 = shapeBounds.left;
                                y0 = shapeBounds.top;
                                x1 = shapeBounds.left;
                                y1 = shapeBounds.bottom;
                                break;
                            case TR_BL:
                                x0 = shapeBounds.right;
                                y0 = shapeBounds.top;
                                x1 = shapeBounds.left;
                                y1 = shapeBounds.bottom;
                                break;
                            case RIGHT_LEFT:
                                x0 = shapeBounds.right;
                                y0 = shapeBounds.top;
                                x1 = shapeBounds.left;
                                y1 = shapeBounds.top;
                                break;
                            case BR_TL:
                                x0 = shapeBounds.right;
                                y0 = shapeBounds.bottom;
                                x1 = shapeBounds.left;
                                y1 = shapeBounds.top;
                                break;
                            case BOTTOM_TOP:
                                x0 = shapeBounds.left;
                                y0 = shapeBounds.bottom;
                                x1 = shapeBounds.left;
                                y1 = shapeBounds.top;
                                break;
                            case BL_TR:
                                x0 = shapeBounds.left;
                                y0 = shapeBounds.bottom;
                                x1 = shapeBounds.right;
                                y1 = shapeBounds.top;
                                break;
                            case LEFT_RIGHT:
                                x0 = shapeBounds.left;
                                y0 = shapeBounds.top;
                                x1 = shapeBounds.right;
                                y1 = shapeBounds.top;
                                break;
                            default: // TL_BR
                                x0 = shapeBounds.left;
                                y0 = shapeBounds.top;
                                x1 = shapeBounds.right;
                                y1 = shapeBounds.bottom;
                                break;
                        }
                        LinearGradient linearGradient = new LinearGradient(
                                x0, y0,
                                x1, y1,
                                colors,
                                state.gradientPositions,
                                Shader.TileMode.CLAMP
                        );
                        // The lambda ignores the hardware flag and returns the same shader
                        // instance on every draw.
                        shaderSource = hardwareAccelerated -> linearGradient;
                        break;
                    case 1: // Radial gradient
                        // Turns the fractional centre into pixels; with startX 0.5 and shape
                        // bounds from 2 to 98, the centre x is 2 + 96 * 0.5 = 50.
                        centerX = (shapeBounds.right - shapeBounds.left) * centerX + shapeBounds.left;
                        centerY = (shapeBounds.bottom - shapeBounds.top) * centerY + shapeBounds.top;
                        float radius = state.gradientRadius;
                        // Any other unit leaves the radius as given, in pixels. With unit 1, a
                        // radius of 0.5, no intrinsic sizes (negative) and a 96 by 46 shape, the
                        // radius becomes 0.5 * 46 = 23.
                        switch (state.radiusUnit) {
                            case 1: { // Radius is relative to the smaller of the intrinsic (or bounds) sizes.
                                radius *= (float) Math.min(
                                        state.radiusWidth >= 0 ? state.radiusWidth : shapeBounds.width(),
                                        state.radiusHeight >= 0 ? state.radiusHeight : shapeBounds.height()
                                );
                                break;
                            }
                            case 2: { // Radius is relative to the smaller side of the bounds.
                                radius *= (float) Math.min(shapeBounds.width(), shapeBounds.height());
                                break;
                            }
                        }
                        // RadialGradient rejects a radius that is not positive, so zero or
                        // negative values are bumped to a tiny positive one.
                        if (radius <= 0) {
                            radius = 0.001f; // avoid a zero radius
                        }
                        RadialGradient radialGradient = new RadialGradient(
                                centerX, centerY,
                                radius,
                                colors,
                                null,
                                Shader.TileMode.CLAMP
                        );
                        shaderSource = hardwareAccelerated -> radialGradient;
                        break;
                    case 2: // Sweep gradient
                        centerX = (shapeBounds.right - shapeBounds.left) * centerX + shapeBounds.left;
                        centerY = (shapeBounds.bottom - shapeBounds.top) * centerY + shapeBounds.top;
                        SweepGradient sweepGradient = new SweepGradient(centerX, centerY, colors, null);
                        shaderSource = hardwareAccelerated -> sweepGradient;
                        break;
                    case 3: { // Mesh gradient
                        // Needs four corner colours; with fewer, this case builds nothing and
                        // shaderSource keeps its previous value.
                        if (colors.length >= 4) {
                            Bitmap.Config config = Bitmap.Config.ARGB_8888;
                            // The mesh shader is created only on API 33 and later; the bitmap
                            // shader is always built.
                            boolean useMesh = Build.VERSION.SDK_INT >= 33;
                            MeshShaderSource meshSource = new MeshShaderSource();
                            meshSource.useMesh = useMesh;
                            Bitmap bitmap;
                            try {
                                // Sizes are truncated to whole pixels; a zero-sized shape makes
                                // createBitmap throw, which the catch below handles.
                                int width = (int) shapeBounds.width();
                                int height = (int) shapeBounds.height();
                                bitmap = Bitmap.createBitmap(width, height, config);
                                boolean hasAlpha = bitmap.hasAlpha();
                                int columns = (int) shapeBounds.width();
                                int rows = (int) shapeBounds.height();
                                int[] pixels = new int[columns * rows];
                                // Bilinear blend of the four corner colors
                                for (int row = 0; row < rows; row++) {
                                    // The rows == 1 and columns == 1 guards avoid dividing by
                                    // zero. For three columns the column fractions are 0, 0.5 and
                                    // 1. colors[0] and colors[1] are blended along the top row,
                                    // colors[2] and colors[3] along the bottom row, and the two
                                    // results are then blended by the row fraction.
                                    float rowFraction = rows == 1 ? 0.0f : (float) row / (rows - 1);
                                    for (int column = 0; column < columns; column++) {
                                        float columnFraction = columns == 1 ? 0.0f : (float) column / (columns - 1);
                                        pixels[row * columns + column] = ColorMath.lerp(hasAlpha,
                                                ColorMath.lerp(hasAlpha, colors[0], columnFraction, colors[1]),
                                                rowFraction,
                                                ColorMath.lerp(hasAlpha, colors[2], columnFraction, colors[3]));
                                    }
                                }
                                // The stride equals the width because the pixel array is stored
                                // row by row at that width.
                                bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                            } catch (Throwable e) {
                                bitmap = null;
                            }
                            Bitmap fillBitmap = bitmap == null ? Bitmap.createBitmap(1, 1, config) : bitmap;
                            Shader.TileMode mode = Shader.TileMode.CLAMP;
                            // CLAMP repeats the edge pixels outside the bitmap instead of tiling
                            // it.
                            meshSource.bitmapShader = new BitmapFillShader(fillBitmap, mode, mode);
                            meshSource.meshShader = useMesh ? new MeshGradientShader(shapeBounds, colors) : null;
                            shaderSource = meshSource;
                        }
                        break;
                    }
                }
                // With any gradient and no fill list, the fill is forced to opaque black so the
                // shader is not faded by the paint alpha; this runs even when the mesh case built
                // nothing.
                if (state.fillColors == null) {
                    fillPaint.setColor(Color.BLACK);
                }
            }
        }

        // For example, bounds 10 wide with a stroke of 12 give left 6 and right 4, so the result
        // is empty and draw skips everything.
        return !shapeBounds.isEmpty();
    }

    /**
     * Negative radii clamp to zero. Clearing the per-corner radii switches draw and getOutline to
     * the single-radius branch. Only the path is marked dirty, since the shader does not depend on
     * the radius.
     */
    public void setCornerRadius(float radius) {
        GradientState state = this.state;
        if (radius < 0) {
            radius = 0;
        }
        state.cornerRadius = radius;
        state.cornerRadii = null;
        state.updateRadii();
        pathDirty = true;
        invalidateSelf();
    }

    /**
     * Calls buildShader first so shapeBounds matches the current bounds and stroke. The path
     * receives a shape only when per-corner radii exist; otherwise it stays empty.
     */
    public void updatePath() {
        GradientState gradientState = state;
        if (pathDirty) {
            buildShader();
            Path path = this.path;
            path.reset();
            float[] cornerRadii = gradientState.cornerRadii;
            if (cornerRadii != null) {
                // The array is read as x and y radius pairs for the four corners, so it must hold
                // at least eight values.
                path.addRoundRect(shapeBounds, cornerRadii, Path.Direction.CW);
            }
            pathDirty = false;
        }
    }

    /**
     * Returns null when either the tint colour or the mode is missing. Below API 29, where
     * BlendModeColorFilter does not exist, it returns the passed filter unchanged. Otherwise it
     * reuses the existing filter when the colour resolved for the current state and the mode both
     * match, and builds a new one only when they differ.
     */
    public BlendModeColorFilter createTintFilter(
            BlendModeColorFilter tintFilter,
            ColorStateList tintColor,
            BlendMode blendMode
    ) {
        if (tintColor == null || blendMode == null) {
            return null;
        } else if (Build.VERSION.SDK_INT >= 29) {
            final int color = tintColor.getColorForState(getState(), Color.TRANSPARENT);
            if (tintFilter == null || tintFilter.getColor() != color || tintFilter.getMode() != blendMode) {
                tintFilter = new BlendModeColorFilter(color, blendMode);
            }
        }
        return tintFilter;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!buildShader()) {
            return;
        }
        ShaderSource shaderSource = this.shaderSource;
        // The hardware flag lets the mesh source choose its shader; the gradient lambdas ignore
        // it.
        Shader shader = shaderSource != null
                ? shaderSource.createShader(canvas.isHardwareAccelerated())
                : null;
        Paint fillPaint = this.fillPaint;
        fillPaint.setShader(shader);
        final int prevFillAlpha = fillPaint.getAlpha();
        final Paint strokePaint = this.strokePaint;
        final int prevStrokeAlpha = strokePaint != null ? strokePaint.getAlpha() : 0;
        // Scale the paint alphas by the drawable alpha (0 to 255)
        final int alpha = this.alpha;
        // Adding alpha >> 7 maps 255 to 256, so the shift by 8 scales exactly. With alpha 255 and
        // paint alpha 200 this gives (256 * 200) >> 8 = 200; with alpha 128 it gives (129 * 200)
        // >> 8 = 100.
        final int currentFillAlpha = ((alpha + (alpha >> 7)) * prevFillAlpha) >> 8;
        final int currentStrokeAlpha = ((alpha + (alpha >> 7)) * prevStrokeAlpha) >> 8;
        final float strokeWidth = strokePaint != null ? strokePaint.getStrokeWidth() : 0.0f;
        // A zero-width stroke is never drawn, even though a stroke paint may exist for it.
        final boolean canDrawStroke = currentStrokeAlpha > 0 && strokeWidth > 0.0f;
        final boolean canDrawFill = currentFillAlpha > 0;
        final GradientState st = state;
        ColorFilter colorFilter = this.colorFilter;
        // An explicit colour filter takes precedence; the tint filter applies only when none is
        // set.
        if (colorFilter == null) {
            colorFilter = tintFilter;
        }

        boolean useLayer = false;
        if (canDrawStroke && canDrawFill) {
            // A layer is needed only when a translucent stroke overlaps a visible fill and either
            // the drawable alpha is below 255 or a filter applies. Compositing the layer applies
            // the alpha and filter once to the combined result, instead of to each paint
            // separately.
            useLayer = currentStrokeAlpha < 255 && (alpha < 255 || colorFilter != null);
        }

        final RectF shapeBounds = this.shapeBounds;
        Paint borderPaint = null;

        if (useLayer) {
            borderPaint = this.borderPaint;
            if (borderPaint == null) {
                this.borderPaint = borderPaint = new Paint();
            }
            borderPaint.setDither(st.dither);
            borderPaint.setAlpha(alpha);
            borderPaint.setColorFilter(colorFilter);

            final float rad;
            if (canDrawStroke) {
                rad = strokeWidth;
            } else {
                rad = 0;
            }
            // The layer extends a full stroke width past shapeBounds, more than the half width the
            // stroke actually reaches.
            canvas.saveLayer(shapeBounds.left - rad, shapeBounds.top - rad,
                    shapeBounds.right + rad, shapeBounds.bottom + rad, borderPaint);
            // The paints lose their filters because the layer paint applies the filter once when
            // the layer is restored.
            fillPaint.setColorFilter(null);
            if (canDrawStroke) {
                strokePaint.setColorFilter(null);
            }
        } else {
            // Without a layer, each paint gets the scaled alpha, the dither setting and the filter
            // directly.
            fillPaint.setAlpha(currentFillAlpha);
            fillPaint.setDither(st.dither);
            fillPaint.setColorFilter(colorFilter);
            if (colorFilter != null) {
                // Ensure the base paint has a color when applying tint
                if (st.fillColors == null) {
                    // alpha << 24 is black at the drawable alpha, for example 0xFF000000 for 255.
                    // This replaces the scaled fill alpha set above and stays on the paint after
                    // the draw.
                    fillPaint.setColor(alpha << 24);
                }
            }
            if (canDrawStroke) {
                strokePaint.setAlpha(currentStrokeAlpha);
                strokePaint.setDither(st.dither);
                strokePaint.setColorFilter(colorFilter);
            }
        }

        // Per-corner radii use the cached path; otherwise a single radius chooses between a round
        // rect and a plain rect.
        final float[] radius = st.cornerRadii;

        final Path path = this.path;
        if (radius != null) {
            updatePath();
            canvas.drawPath(path, fillPaint);
            if (canDrawStroke && strokePaint != null) {
                canvas.drawPath(path, strokePaint);
            }
        } else {
            final float rad = st.cornerRadius;
            if (rad > 0.0f) {
                // The radius is capped at half the shorter side; in a 96 by 46 shape a radius of
                // 30 becomes 23, which makes the short ends semicircles.
                float radius2 = rad < (float) Math.min(
                        shapeBounds.width(),
                        shapeBounds.height()) * 0.5f ? rad :
                        (float) Math.min(
                                shapeBounds.width(),
                                shapeBounds.height()) * 0.5f;
                canvas.drawRoundRect(shapeBounds, radius2, radius2, fillPaint);
                if (canDrawStroke && strokePaint != null) {
                    canvas.drawRoundRect(shapeBounds, radius2, radius2, strokePaint);
                }
            } else {
                // A plain rect fill is skipped when it would be invisible: a transparent colour,
                // no filter and no shader.
                if (fillPaint.getColor() != 0 || colorFilter != null ||
                        fillPaint.getShader() != null) {
                    canvas.drawRect(shapeBounds, fillPaint);
                }
                if (canDrawStroke && strokePaint != null) {
                    canvas.drawRect(shapeBounds, strokePaint);
                }
            }
        }

        // Restoring composites the layer through borderPaint; in the layer case the paint alphas
        // were never changed, so nothing needs resetting.
        if (useLayer) {
            canvas.restore();
        } else {
            // Restore original alpha value
            fillPaint.setAlpha(prevFillAlpha);
            if (canDrawStroke && strokePaint != null) {
                strokePaint.setAlpha(prevStrokeAlpha);
            }
        }
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public boolean getPadding(Rect padding) {
        if (this.padding != null) {
            padding.set(this.padding);
            return true;
        } else {
            return super.getPadding(padding);
        }
    }

    @Override
    public int getChangingConfigurations() {
        // Adds the state's configuration flags to those of the base Drawable.
        return super.getChangingConfigurations() | state.changingConfigurations;
    }

    @Override
    public void setAlpha(int alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public void setDither(boolean dither) {
        GradientState state = this.state;
        if (state.dither != dither) {
            state.dither = dither;
            invalidateSelf();
        }
    }

    @Override
    public ColorFilter getColorFilter() {
        return colorFilter;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (this.colorFilter != colorFilter) {
            this.colorFilter = colorFilter;
            invalidateSelf();
        }
    }

    @Override
    public int getOpacity() {
        if (alpha == 255) {
            GradientState state = this.state;
            if (state.hasAlphaColor) {
                Paint strokePaint = this.strokePaint;
                if (state.strokeWidth < 0 || strokePaint == null || ((strokePaint.getColor() >> 24) & 0xFF) == 255) {
                    if (state.gradientColors != null || ((fillPaint.getColor() >> 24) & 0xFF) == 255) {
                        return PixelFormat.OPAQUE;
                    }
                }
            }
        }
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void getOutline(Outline outline) {
        final GradientState st = state;
        final Paint strokePaint = this.strokePaint;
        final Rect bounds = getBounds();

        float alpha = 0.0f;
        if (st.visible) {
            final int strokeWidth = st.strokeWidth;
            final int fillAlpha = fillPaint.getAlpha();
            if (strokeWidth <= 0 || strokePaint == null || strokePaint.getAlpha() == fillAlpha) {
                alpha = ((this.alpha + (this.alpha >> 7)) * fillAlpha >> 8) / 255.0f;
            }
        }
        outline.setAlpha(alpha);
        final float[] radii = st.cornerRadii;
        if (radii != null) {
            updatePath();
            // Arbitrary outline paths are accepted from API 30; older versions fall back to one
            // rounded rect.
            if (Build.VERSION.SDK_INT >= 30) {
                outline.setPath(path);
            } else {
                // Per-corner radii cannot be set here; use the largest radius instead
                float rad = 0;
                for (final float r : radii) {
                    rad = Math.max(rad, r);
                }
                outline.setRoundRect(bounds, rad);
            }
        } else {
            float rad = st.cornerRadius;
            if (rad > 0.0f) {
                // The radius is clamped to half the shorter side, as draw does, so the outline
                // matches a pill shape.
                if (rad > (float) Math.min(bounds.width(), bounds.height()) * 0.5f) {
                    rad = (float) Math.min(bounds.width(), bounds.height()) * 0.5f;
                }
            } else {
                rad = 0.0f;
            }
            outline.setRoundRect(bounds, rad);
        }
    }

    @Override
    public void setTintList(ColorStateList tint) {
        state.tintList = tint;
        tintFilter = createTintFilter(tintFilter, tint, state.tintMode);
        invalidateSelf();
    }

    @Override
    public void setTintBlendMode(BlendMode blendMode) {
        state.tintMode = blendMode;
        tintFilter = createTintFilter(tintFilter, state.tintList, blendMode);
        invalidateSelf();
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        GradientState state = this.state;
        boolean invalidateSelf = false;

        final ColorStateList fillStateList = state.fillColors;
        if (fillStateList != null) {
            final int newColor = fillStateList.getColorForState(stateSet, 0);
            final Paint fillPaint = this.fillPaint;
            if (fillPaint.getColor() != newColor) {
                fillPaint.setColor(newColor);
                invalidateSelf = true;
            }
        }

        final Paint strokePaint = this.strokePaint;
        if (strokePaint != null) {
            final ColorStateList strokeStateList = state.strokeColors;
            if (strokeStateList != null) {
                final int newColor = strokeStateList.getColorForState(stateSet, 0);
                if (strokePaint.getColor() != newColor) {
                    strokePaint.setColor(newColor);
                    invalidateSelf = true;
                }
            }
        }

        if (state.tintList != null && state.tintMode != null) {
            this.tintFilter = createTintFilter(tintFilter, state.tintList, state.tintMode);
            invalidateSelf = true;
        }

        if (invalidateSelf) {
            invalidateSelf();
            return true;
        }

        return false;
    }

    @Override
    public boolean isStateful() {
        final GradientState state = this.state;
        return super.isStateful()
                || (state.fillColors != null && state.fillColors.isStateful())
                || (state.strokeColors != null && state.strokeColors.isStateful())
                || (state.tintList != null && state.tintList.isStateful());
    }

    @Override
    public boolean onLevelChange(int level) {
        super.onLevelChange(level);
        shaderDirty = true;
        pathDirty = true;
        invalidateSelf();
        return true;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        pathDirty = true;
        shaderDirty = true;
    }

    @Override
    public int getIntrinsicWidth() {
        return state.radiusWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return state.radiusHeight;
    }

    @Override
    public Drawable mutate() {
        if (super.mutate() == this) {
            state = new GradientState(state);
            updateStateColors();
        }
        return this;
    }

    @Override
    public ConstantState getConstantState() {
        final GradientState st = state;
        st.changingConfigurations = getChangingConfigurations();
        return st;
    }

}

/*
 * Sets a view's background from an element wrapper by turning its source or element into a bitmap
 * drawable, a solid-colour drawable or a gradient drawable. bindBackground is the entry point. It
 * applies the wrapper's source once per instance through applySource, then, depending on
 * visibility, applies the wrapper's element through applyShapeBackground or loadBackground.
 * Bitmaps come either synchronously from BitmapRepository or asynchronously through the renderer's
 * image loading, with ImageLoadCallback passed along for the result. Shapes with mean colour
 * enabled queue a task on an executor held by meanState. The drawable-building helpers finish in
 * setDrawableWithFade, whose atomic flags decide whether a later drawable may still replace an
 * earlier one and whether a fade runs.
 */
package io.bidmachine.rendering.internal;

import callbacks.ImageLoadCallback;
import app.dispatch.AnimationUpdateDispatcher;
import listeners.BackgroundAnimatorListener;
import shape.Shape;
import app.dispatch3.TaskExecutor;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.facebook.internal.Wwwwwww_2;

import io.bidmachine.rendering.RenderingMarker;
import io.bidmachine.rendering.internal.repository.ImageRepository;
import io.bidmachine.rendering.internal.meanbackground.MeanBackgroundState;
import io.bidmachine.rendering.internal.meanbackground.MeanBackgroundHolder;
import io.bidmachine.rendering.internal.meanbackground.BackgroundProcessor;
import io.bidmachine.rendering.internal.meanbackground.MeanBackgroundTask;
import io.bidmachine.rendering.internal.meanbackground.MeanBackgroundInput;
import io.bidmachine.rendering.internal.meanbackground.GradientMeanInput;
import io.bidmachine.rendering.internal.meanbackground.MeanBackgroundCache;
import io.bidmachine.rendering.model.AssetRequest;
import io.bidmachine.rendering.model.AssetValue;
import io.bidmachine.rendering.model.Border;
import io.bidmachine.rendering.model.CacheType;
import io.bidmachine.rendering.model.Displayable;
import io.bidmachine.rendering.model.ElementWrapper;
import io.bidmachine.rendering.model.Fill;
import io.bidmachine.rendering.model.GestureSerializer;
import io.bidmachine.rendering.model.Gradient;
import io.bidmachine.rendering.model.GradientElement;
import io.bidmachine.rendering.model.GradientType;
import io.bidmachine.rendering.model.GradientValue;
import io.bidmachine.rendering.model.GradientValueHolder;
import io.bidmachine.rendering.model.ImageElement;
import io.bidmachine.rendering.model.ImageSource;
import io.bidmachine.rendering.model.ImageValue;
import io.bidmachine.rendering.model.ScaleType;
import io.bidmachine.rendering.model.ScaleTypeMapping;
import io.bidmachine.rendering.model.ShapeElement;
import io.bidmachine.rendering.model.ShapeValue;
import io.bidmachine.rendering.model.TextValue;
import io.bidmachine.rendering.model.UrlAsset;
import io.bidmachine.util.AndroidUtilsKt;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * One instance serves one wrapper, and its atomic flags are per instance, so the lock-out rules
 * below apply per wrapper.
 */
public final class BackgroundApplier {

    /**
     * Animator of the running fade, or null; setDrawableWithFade replaces it and cancelAnimation
     * clears it.
     */
    public ValueAnimator fadeAnimator;
    public final Context context;
    public final RenderingMarker renderer;
    public final ElementWrapper wrapper;
    /**
     * Becomes true only through a setDrawableWithFade call made with animate true; once true,
     * every later setDrawableWithFade call returns without touching the view.
     */
    public final AtomicBoolean backgroundApplied = new AtomicBoolean(false);
    /**
     * Lets the source step in bindBackground run on the first call only; nothing here ever resets
     * it.
     */
    public final AtomicBoolean requestInFlight = new AtomicBoolean(false);
    /**
     * Holds the lazily created executor, processor, holder, cache and options used by the
     * mean-colour tasks.
     */
    public final MeanBackgroundState meanState = new MeanBackgroundState();
    /**
     * Marks that a fade has already been started; later fade-eligible calls set the background
     * directly instead of animating again.
     */
    public final AtomicBoolean colorApplied = new AtomicBoolean(false);

    public BackgroundApplier(Context context, RenderingMarker renderer, ElementWrapper wrapper) {
        this.context = context;
        this.renderer = renderer;
        this.wrapper = wrapper;
    }

    // Lifecycle

    public final void cancelAnimation() {
        // Cancelling before removing listeners lets them see the cancel; the field is nulled
        // either way so a new fade starts from a clean state.
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
            fadeAnimator.removeAllListeners();
        }
        fadeAnimator = null;
    }

    // Bind

    public static void bindBackground(BackgroundApplier backgroundApplier, Object obj, View view, Integer num, Border border, ValueInterpolator animationConfig, int i) {
        // Bits of i select which optional arguments fall back to their defaults
        if ((i & 4) != 0) {
            num = null;
        }
        if ((i & 8) != 0) {
            border = null;
        }
        // Bit 16 is the flag compared with wrapper.visible below; for example i = 20 clears num
        // and sets this flag.
        boolean z10 = (i & 16) != 0;
        if ((i & 32) != 0) {
            animationConfig = null;
        }
        ElementWrapper elementWrapper = backgroundApplier.wrapper;
        // Only the first call on this instance passes here; the source is applied with animate
        // false, and a throw is swallowed so the element step below still runs.
        if (backgroundApplier.requestInFlight.compareAndSet(false, true)) {
            Wwwwwww_2 source = elementWrapper.source;
            if (source != null) {
                try {
                    applySource(backgroundApplier, obj, view, source, num, border);
                } catch (Throwable e) {
                    // Failures while applying the background are ignored
                }
            }
        }

        boolean visible = elementWrapper.visible;

        // Continues only when the bit-16 flag differs from wrapper.visible: either the flag is set
        // and the element is not visible, or the flag is clear and the element is visible; equal
        // values return here.
        if ((!z10 || visible) && (z10 || !visible)) {
            return;
        }

        // Elements are applied with animate true, so a successful application can lock out later
        // backgrounds; element types other than the two below are ignored.
        Displayable displayable = elementWrapper.element;
        if (displayable == null) {
            return;
        }
        try {
            if (displayable instanceof ShapeElement) {
                backgroundApplier.applyShapeBackground(view, true, ((ShapeElement) displayable).shape, num, border, animationConfig);
            } else if (displayable instanceof GradientElement) {
                backgroundApplier.loadBackground(obj, view, true, ((GradientElement) displayable).gradient, num, border);
            }
        } catch (Throwable e) {
            // Failures while applying the background are ignored
        }
    }

    /**
     * Dispatches on the asset type the source holds: text is a key into BitmapRepository.cache
     * whose cached string is decoded to a bitmap, images go through the shape path, and gradients
     * go through loadBackground, each with animate false; other asset types do nothing.
     */
    public static void applySource(BackgroundApplier backgroundApplier, Object obj, View view, Wwwwwww_2 source, Integer num, Border border) {
        AssetValue assetValue = (AssetValue) source.Wwwwwwwwwwww;
        if (assetValue instanceof TextValue) {
            CacheType cacheType = BitmapRepository.cacheType;
            // A null or empty text skips the cache lookup and hands null to decodeBitmap.
            String text = ((TextValue) assetValue).text;
            backgroundApplier.applyBitmap(view, false,
                    BitmapRepository.decodeBitmap(text != null && text.length() > 0
                            ? (String) BitmapRepository.cache.get(text) : null),
                    null, num, border);
            return;
        }
        if (assetValue instanceof ImageValue) {
            backgroundApplier.applyShapeBackground(view, false, ((ImageValue) assetValue).shape, num, border, null);
            return;
        }
        if (assetValue instanceof GradientValue) {
            backgroundApplier.loadBackground(obj, view, false, ((GradientValue) assetValue).gradient, num, border);
        }
    }

    // Async load

    public final void loadBackground(Object consumerKey, View view, boolean animate, AssetSpecs.ImageSpec imageSpec, Integer cornerRadius, Border border) {
        // The spec's source decides where the bitmap comes from: an ImageElement url is decoded
        // synchronously, while a UrlAsset is resolved to a request and loaded through the
        // renderer, which is cast to ImageRepository, with consumerKey passed through and
        // ImageLoadCallback holding the view and styling.
        ImageSource asset = (ImageSource) ((Wwwwwww_2) imageSpec.source).Wwwwwwwwwwww;
        if (asset instanceof ImageElement) {
            applyBitmap(view, animate, BitmapRepository.decodeBitmap(((ImageElement) asset).url),
                    (ScaleType) imageSpec.scaleType, cornerRadius, border);
            return;
        }
        if (asset instanceof UrlAsset) {
            AssetRequest request = GestureSerializer.resolveAsset(((UrlAsset) asset).url);
            // A url that resolves to no request loads nothing and leaves the view untouched.
            if (request != null) {
                ImageLoadCallback callback = new ImageLoadCallback(this, view, animate,
                        (ScaleType) imageSpec.scaleType, cornerRadius, border);
                ((ImageRepository) renderer).load(request, consumerKey, callback);
            }
        }
    }

    // Core drawable assembly

    public final void setDrawableWithFade(View view, boolean animate, Drawable drawable, ValueInterpolator config) {
        // Proceeds only while no animated call has succeeded; the flag takes the value of animate,
        // so a non-animated call leaves room for a later replacement while an animated one ends
        // all further updates.
        if (!backgroundApplied.compareAndSet(false, animate)) {
            return;
        }
        // Maps alpha 0..1 to 0..255 with truncation; for example alpha 0.5 gives 127.
        drawable.setAlpha((int) (wrapper.alpha * 255.0F / 1.0F));
        // Bounds use the view's current size, which is 0 by 0 before layout.
        drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
        if (config != null) {
            long duration = config.duration;
            // A fade needs a config with a positive duration and a laid-out view; otherwise the
            // drawable is set directly at the end.
            if (duration > 0L && view.isLaidOut()) {
                // Any earlier fade is stopped here, even when the check below then sets the
                // background without animating.
                cancelAnimation();
                // Only the first fade-eligible call on this instance animates; later ones replace
                // the background at once.
                if (!colorApplied.compareAndSet(false, true)) {
                    view.setBackground(drawable);
                    return;
                }
                // The listener gets only a weak reference to the view, so the running animator
                // does not keep it reachable; this branch does not call setBackground itself but
                // hands the drawable and view reference to the listeners.
                WeakReference<View> weakRef = new WeakReference<>(view);
                ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
                animator.setDuration(duration);
                animator.setInterpolator(config.interpolator);
                animator.addUpdateListener(new AnimationUpdateDispatcher(drawable, 1));
                animator.addListener(new BackgroundAnimatorListener(1, weakRef, drawable));
                fadeAnimator = animator;
                animator.start();
                return;
            }
        }
        view.setBackground(drawable);
    }

    // Drawable construction helpers

    public final void applyBitmap(View view, boolean animate, Bitmap bitmap, ScaleType scaleType, Integer cornerRadius, Border border) {
        // A null bitmap leaves the view and every flag untouched.
        if (bitmap == null) {
            return;
        }
        int mapping;
        if (scaleType == null) {
            mapping = -1;
        } else {
            // Maps the model enum through its switch table; a missing scale type gives -1, which,
            // like table value 1, falls back to the drawable's default scale type.
            mapping = ScaleTypeMapping.$EnumSwitchMapping$0[scaleType.ordinal()];
        }
        ImageView.ScaleType imageViewScaleType;
        switch (mapping) {
            case -1:
            case 1:
                imageViewScaleType = null;
                break;
            case 2:
                imageViewScaleType = ImageView.ScaleType.FIT_XY;
                break;
            case 3:
                imageViewScaleType = ImageView.ScaleType.CENTER_CROP;
                break;
            case 4:
                imageViewScaleType = ImageView.ScaleType.CENTER_INSIDE;
                break;
            default:
                // Any other table value throws; when the call comes from bindBackground, its try
                // blocks swallow the exception.
                throw new NoWhenBranchMatchedException();
        }
        ScaledBitmapDrawable drawable = new ScaledBitmapDrawable(bitmap);
        if (imageViewScaleType == null) {
            imageViewScaleType = ScaledBitmapDrawable.DEFAULT_SCALE_TYPE;
        }
        // updateScale runs only when the scale type actually changes.
        if (drawable.scaleType != imageViewScaleType) {
            drawable.scaleType = imageViewScaleType;
            drawable.updateScale();
        }
        corners:
        {
            // A null or non-positive radius leaves the drawable's corners as constructed; for
            // example radius 8 yields the set {8.0}, so cornerRadius becomes 8.0 and all four
            // corner flags turn on.
            if (cornerRadius != null && cornerRadius.intValue() > 0) {
                float radius = cornerRadius.intValue();
                // The same radius is applied to all four corners
                HashSet<Float> radii = new HashSet<>(4);
                radii.add(radius);
                radii.add(radius);
                radii.add(radius);
                radii.add(radius);
                // Removing zero keeps zero radii out of the count, and four equal positive entries
                // collapse to a single value.
                radii.remove(0.0F);
                if (radii.size() <= 1) {
                    if (!radii.isEmpty()) {
                        float value = radii.iterator().next().floatValue();
                        // A non-finite or negative value leaves the whole corner block, so neither
                        // the radius nor the corner flags change.
                        if (Float.isInfinite(value) || Float.isNaN(value) || value < 0.0F) {
                            break corners;
                        }
                        drawable.cornerRadius = value;
                    } else {
                        drawable.cornerRadius = 0.0F;
                    }
                    boolean[] roundedCorners = drawable.roundedCorners;
                    roundedCorners[0] = radius > 0.0F;
                    roundedCorners[1] = radius > 0.0F;
                    roundedCorners[2] = radius > 0.0F;
                    roundedCorners[3] = radius > 0.0F;
                }
            }
        }
        // Border width feeds both the stroke and the padding; for example width 4 where dpToPx of
        // 2dp returns 4 gives padding left 4, top 0, right 4 and bottom 8.
        if (border != null) {
            int width = border.width;
            float strokeWidth = drawable.borderWidth = width;
            Paint paint = drawable.borderPaint;
            paint.setStrokeWidth(strokeWidth);
            ColorStateList colorList = ColorStateList.valueOf(border.color);
            if (colorList == null) {
                colorList = ColorStateList.valueOf(0);
            }
            drawable.borderColor = colorList;
            // The paint takes the colour for the drawable's current state, with 0 if no state
            // matches.
            paint.setColor(colorList.getColorForState(drawable.getState(), 0));
            view.setPadding(
                    width,
                    width - AndroidUtilsKt.dpToPx(context, 2.0F),
                    width,
                    AndroidUtilsKt.dpToPx(context, 2.0F) + width);
        }
        // Bitmap backgrounds never fade because no config is passed, but animate still decides
        // whether they lock out later updates.
        setDrawableWithFade(view, animate, drawable, null);
    }

    /**
     * The fill type decides the drawable: ShapeValue gives a solid colour, GradientValueHolder
     * gives a gradient, and any other fill does nothing. Without mean colour, the ready callback
     * runs at once on the calling thread. With mean colour, a MeanBackgroundTask is queued on the
     * lazily created executor and given the view, inputs built from meanState, the same cache
     * instance twice, the ready callback and a completion callback.
     */
    public final void applyShapeBackground(View view, boolean animate, Shape shape, Integer cornerRadius, Border border, ValueInterpolator config) {
        boolean useMean = shape.isEnabledMeanColor;
        Fill fill = (Fill) shape.fill;
        MeanBackgroundState state = meanState;
        if (fill instanceof ShapeValue) {
            int color = ((ShapeValue) fill).color;
            Function0 callback = new ShapeFunction(view, color, this, cornerRadius, border, config);
            if (!useMean) {
                callback.invoke();
                return;
            }
            // The fill colour seeds both the input and the fallback of the mean computation.
            Integer originalColor = color;
            ShapeCallback onComplete = new ShapeCallback(view, animate, this, cornerRadius, border, config);
            Lazy executor = state.executor;
            Lazy cache = state.cache;
            ((TaskExecutor) executor.getValue()).execute(new MeanBackgroundTask(view,
                    new MeanBackgroundInput((BackgroundProcessor) state.processor.getValue(),
                            (MeanBackgroundHolder) state.holder.getValue(),
                            state.colorInput(originalColor),
                            state.colorFallback(originalColor),
                            (MeanBackgroundCache) cache.getValue()),
                    (MeanBackgroundCache) cache.getValue(), callback,
                    onComplete));
            return;
        }
        if (fill instanceof GradientValueHolder) {
            Gradient gradient = ((GradientValueHolder) fill).gradient;
            Function0 callback = new GradientFunction(view, gradient, this, cornerRadius, border, config);
            if (!useMean) {
                callback.invoke();
                return;
            }
            // Opaque black
            Integer originalColor = -16777216;
            // Unlike the colour path, the gradient input also carries meanState.gradientOptions,
            // and the completion callback receives the gradient rather than a colour.
            GradientCallback onComplete = new GradientCallback(view, gradient, this, cornerRadius, border, config);
            Lazy executor = state.executor;
            Lazy cache = state.cache;
            ((TaskExecutor) executor.getValue()).execute(new MeanBackgroundTask(view,
                    new GradientMeanInput((BackgroundProcessor) state.processor.getValue(),
                            (MeanBackgroundHolder) state.holder.getValue(),
                            state.colorInput(originalColor),
                            state.gradientOptions,
                            state.colorFallback(originalColor),
                            (MeanBackgroundCache) cache.getValue()),
                    (MeanBackgroundCache) cache.getValue(), callback,
                    onComplete));
        }
    }

    // Shape-based drawable factories

    public static final void applySolidColor(View view, BackgroundApplier backgroundApplier, Integer cornerRadius, Border border, ValueInterpolator config, boolean animate, int color) {
        // Builds a solid drawable by clearing gradientColors, setting solidColors and refreshing
        // the state, so both the state and the fill paint hold the colour. Unlike applyBitmap, any
        // non-null radius is applied, including zero, and the caller's config can make the result
        // fade.
        Context context = backgroundApplier.context;
        GradientStrokeDrawable drawable = new GradientStrokeDrawable();
        GradientState state = drawable.state;
        ColorStateList colorList = ColorStateList.valueOf(color);
        state.gradientColors = null;
        state.solidColors = colorList;
        state.refresh();
        drawable.fillPaint.setColor(color);
        drawable.invalidateSelf();
        if (cornerRadius != null) {
            drawable.setCorners(cornerRadius.intValue());
        }
        // Uses the same padding rule as applyBitmap: the top shrinks and the bottom grows by 2dp
        // around the border width.
        if (border != null) {
            int width = border.width;
            GradientStrokeDrawable.setStroke(drawable, width, border.color);
            view.setPadding(
                    width,
                    width - AndroidUtilsKt.dpToPx(context, 2.0F),
                    width,
                    AndroidUtilsKt.dpToPx(context, 2.0F) + width);
        }
        // animate and config both come from the caller, so this path can fade and can also lock
        // backgroundApplied.
        backgroundApplier.setDrawableWithFade(view, animate, drawable, config);
    }

    /**
     * Converts the model gradient's type, orientation and colour list into a
     * GradientStrokeDrawable; each change to its state is followed by marking the drawable dirty
     * before invalidating it.
     */
    public static final void applyGradient(View view, Gradient gradient, BackgroundApplier backgroundApplier, Integer cornerRadius, Border border, ValueInterpolator config) {
        Context context = backgroundApplier.context;
        int drawableGradientType = gradient.type.toDrawableGradientType();
        GradientOrientation orientation = gradient.orientation.toDrawableGradientOrientation();
        Object companion = GradientStrokeDrawable.Companion;
        int[] colors = CollectionsKt.toIntArray(gradient.colors);
        GradientState gradientState = new GradientState(orientation, colors);
        GradientStrokeDrawable drawable = new GradientStrokeDrawable(gradientState);
        drawable.state.gradientType = drawableGradientType;
        drawable.dirty = true;
        drawable.invalidateSelf();
        // Radial gradients get a fixed radius of 0.5 and a count of 2; other types keep the
        // constructed values.
        if (gradient.type == GradientType.Radial) {
            GradientState radialState = drawable.state;
            radialState.radius = 0.5F;
            radialState.count = 2;
            drawable.dirty = true;
            drawable.invalidateSelf();
        }
        if (cornerRadius != null) {
            drawable.setCorners(cornerRadius.intValue());
        }
        if (border != null) {
            int width = border.width;
            GradientStrokeDrawable.setStroke(drawable, width, border.color);
            view.setPadding(
                    width,
                    width - AndroidUtilsKt.dpToPx(context, 2.0F),
                    width,
                    AndroidUtilsKt.dpToPx(context, 2.0F) + width);
        }
        // Always passes animate true, so a gradient that gets through setDrawableWithFade blocks
        // every later background on this instance.
        backgroundApplier.setDrawableWithFade(view, true, drawable, config);
    }
}

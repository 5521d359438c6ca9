/*
 * Converts parsed protobuf rendering messages (Rendering and RenderingFeature) into the rendering
 * model objects that describe one ad element. toViewComponent is the entry point that ties the
 * rest together: it maps the component type, converts the resource with toResource, folds layout
 * constraints into a Template, and builds the Appearance through toBackground, which in turn uses
 * toColor, toImage and toGradient. It then adds animations from toAnimationMap, measurers and an
 * optional detector config, and returns an AdElement. The methods are static and share no state.
 * Bad input is reported through Logger.logError and ends up as a null result or a dropped field,
 * not as a thrown exception.
 */
package io.bidmachine.ads.networks.adaptiverendering;

import app.cookie.SparseStore;
import app.http.Logger;

import com.caverock.androidsvg.Wwwwwwwwwwwwwwwwww_2;
import com.ralrero.protobuf.n0_2;
import com.facebook.internal.Wwwwwww_2;

import io.bidmachine.LogMessage;
import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.protobuf.rendering.RenderingFeature;
import io.bidmachine.rendering.model.AdData;
import io.bidmachine.rendering.model.AdElement;
import io.bidmachine.rendering.model.AdElementType;
import io.bidmachine.rendering.model.AnimationDirectionType;
import io.bidmachine.rendering.model.AnimationEventType;
import io.bidmachine.rendering.model.AnimationFunctionType;
import io.bidmachine.rendering.model.AnimationModel;
import io.bidmachine.rendering.model.AnimationStyleType;
import io.bidmachine.rendering.model.Appearance;
import io.bidmachine.rendering.model.JalveRexAlgorithm;
import io.bidmachine.rendering.model.JalveRexAlgorithmType;
import io.bidmachine.rendering.model.JalveRexDetectorConfig;
import io.bidmachine.rendering.model.ColorFill;
import io.bidmachine.rendering.model.ColorModel;
import io.bidmachine.rendering.model.ColorPlaceholder;
import io.bidmachine.rendering.model.Element;
import io.bidmachine.rendering.model.FontStyleType;
import io.bidmachine.rendering.model.Gradient;
import io.bidmachine.rendering.model.GradientColor;
import io.bidmachine.rendering.model.GradientDirection;
import io.bidmachine.rendering.model.GradientType;
import io.bidmachine.rendering.model.HorizontalGravity;
import io.bidmachine.rendering.model.HtmlResource;
import io.bidmachine.rendering.model.ImageFill;
import io.bidmachine.rendering.model.ImagePlaceholder;
import io.bidmachine.rendering.model.MeasurerParams;
import io.bidmachine.rendering.model.NamedPlaceholder;
import io.bidmachine.rendering.model.ScaleType;
import io.bidmachine.rendering.model.SideType;
import io.bidmachine.rendering.model.SolidColor;
import io.bidmachine.rendering.model.StopDetectorAfter;
import io.bidmachine.rendering.model.Template;
import io.bidmachine.rendering.model.UrlResource;
import io.bidmachine.rendering.model.ViewBackground;
import io.bidmachine.util.AndroidUtilsKt;
import io.bidmachine.util.DataUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

/**
 * Only static conversion methods are declared here; being abstract with a protected constructor,
 * the class can only be instantiated through a subclass.
 */
public abstract class RenderingConverter extends io.ktor.util.pipeline.Wwwwwwwwwwwwwwwwwwwwwwwwww {

    protected RenderingConverter() {
        super(0);
    }

    /**
     * Turns a resource message into a model wrapped in Wwwwwww_2, checking the alternatives in a
     * fixed order: base64 data, URL list, single URL, then payload. The first one present wins.
     * Returns null for an absent message, a payload with neither HTML nor XML, or a message with
     * none of the alternatives set.
     */
    public static Wwwwwww_2 toResource(Rendering.Resource source) {
        // Protobuf getters return the shared default instance for an unset sub-message, so
        // comparing against it by reference treats "not set" the same as null.
        if (source == null || source == Rendering.Resource.getDefaultInstance()) {
            return null;
        }
        Object resourceModel = null;
        if (source.hasBase64()) {
            String base64 = source.getBase64();
            resourceModel = new AdData(base64);
        } else if (source.hasUrls()) {
            n0_2 urls = source.getUrls().getUrlsList();
            resourceModel = new UrlResource(urls);
        } else if (source.hasUrl()) {
            // A single URL is wrapped in a one-element list, so both URL forms produce the same
            // UrlResource shape that downstream code can treat uniformly.
            List urls = Collections.singletonList(source.getUrl());
            resourceModel = new UrlResource(urls);
        } else if (source.hasPayload()) {
            Rendering.Resource.Payload payload = source.getPayload();
            if (payload.hasHtml()) {
                String html = payload.getHtml();
                resourceModel = new HtmlResource(html);
            } else if (payload.hasXml()) {
                payload.getXml();
                resourceModel = new com.moloco.sdk.internal.ilrd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(21);
            } else {
                // A payload with neither HTML nor XML is logged and leaves resourceModel null,
                // which makes the method return null below.
                Logger.logError(new LogMessage(17));
            }
        } else {
            Logger.logError(new LogMessage(18));
        }
        // Only a recognised model gets wrapped, so callers cannot tell a missing resource from an
        // unrecognised one; both arrive as null.
        if (resourceModel != null) {
            return new Wwwwwww_2(resourceModel);
        }
        return null;
    }

    /**
     * Builds an image model from a resource and a scale mode. The resource is mandatory: if
     * toResource yields null, the whole image is null even when a scale is set. An unrecognised
     * scale value is logged and treated like an unset one, so the result always carries a non-null
     * ScaleType.
     */
    @SuppressWarnings("WeakerAccess")
    public static AdRegistry.AdEventHandler toImage(Rendering.Image source) {
        if (source == null || source == Rendering.Image.getDefaultInstance()) {
            return null;
        }
        Wwwwwww_2 resource = toResource(source.getResource());
        if (resource == null) {
            return null;
        }
        ScaleType scaleType = null;
        Rendering.Image.ScaleType scale = source.getScale();
        if (scale != null) {
            switch (scale) {
                case SCALE_TYPE_NONE:
                    scaleType = ScaleType.None;
                    break;
                case SCALE_TYPE_TO_FILL:
                    scaleType = ScaleType.ToFill;
                    break;
                case SCALE_TYPE_ASPECT_FILL:
                    scaleType = ScaleType.AspectFill;
                    break;
                case SCALE_TYPE_ASPECT_FIT:
                    scaleType = ScaleType.AspectFit;
                    break;
                default:
                    // The default branch covers enum values outside the four mapped cases, such as
                    // an unrecognised wire value; scaleType stays null here and is replaced with
                    // None just below.
                    Logger.logError(new io.appmetrica.analytics.impl.Wwwwwwwwwwwwwwwwwwwwwwwwww(scale, 4));
                    break;
            }
        }
        if (scaleType == null) {
            scaleType = ScaleType.None;
        }
        // Arguments are the constant 28, the resolved scale, and the wrapped resource, in that
        // order.
        return new AdRegistry.AdEventHandler(28, scaleType, resource);
    }

    /**
     * Looks up the gradient type and direction by their string keys; if either key is unknown, the
     * method logs and returns null. It then parses each colour string as ARGB. Unparsable colours
     * are dropped, and if none survive the result is null. For example, three raw colours where
     * one fails to parse give a two-colour gradient, and a mismatch warning is logged because 2
     * differs from 3.
     */
    public static Gradient toGradient(Rendering.Color.Gradient source) {
        if (source == null || source == Rendering.Color.Gradient.getDefaultInstance()) {
            return null;
        }
        String typeRaw = source.getType();
        GradientType type = (GradientType) AndroidUtilsKt.findEntryByKey(GradientType.values(), typeRaw);
        if (type == null) {
            Logger.logError(new androidx.constraintlayout.core.state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(typeRaw, 8));
            return null;
        }
        String directionRaw = source.getDirection();
        GradientDirection direction = (GradientDirection) AndroidUtilsKt.findEntryByKey(GradientDirection.values(),
                directionRaw);
        if (direction == null) {
            Logger.logError(new androidx.constraintlayout.core.state.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(directionRaw, 9));
            return null;
        }
        n0_2 colorsRaw = source.getColorsList();
        List<Integer> colors = new ArrayList<>();
        // The raw list is iterated as Object and each element is cast to String, so it must hold
        // only strings or the cast throws ClassCastException.
        for (Object colorRaw : colorsRaw) {
            Integer colorInt = DataUtils.parseColorArgb((String) colorRaw);
            if (colorInt != null) {
                colors.add(colorInt);
            }
        }
        if (colors.isEmpty()) {
            Logger.logError(new LogMessage(13));
            return null;
        }
        // A partial parse is reported but not treated as failure; the gradient is still built from
        // the colours that did parse.
        if (colors.size() != colorsRaw.size()) {
            Logger.logError(new LogMessage(14));
        }
        return new Gradient(type, direction, colors);
    }

    /**
     * Picks the first set colour form in the order context colour, context gradient, plain colour,
     * plain gradient. It returns a SparseStore holding the model plus a flag that is true only for
     * the two context forms. Any parse or gradient failure returns null immediately after logging.
     */
    @SuppressWarnings("WeakerAccess")
    public static SparseStore toColor(Rendering.Color source) {
        if (source == null || source == Rendering.Color.getDefaultInstance()) {
            return null;
        }
        Pair<ColorModel, Boolean> data;
        if (source.hasContextColor()) {
            String contextColorStr = source.getContextColor();
            Integer contextColorInt = DataUtils.parseColorArgb(contextColorStr);
            if (contextColorInt == null) {
                Logger.logError(new LogMessage(22));
                return null;
            }
            // The Boolean half of the pair marks the colour as a context colour; it is the only
            // thing that distinguishes this branch from the plain colour branch further down.
            data = new Pair<>(new SolidColor(contextColorInt), true);
        } else if (source.hasContextGradient()) {
            Gradient contextColor = toGradient(source.getContextGradient());
            if (contextColor == null) {
                Logger.logError(new LogMessage(9));
                return null;
            }
            data = new Pair<>(new GradientColor(contextColor), true);
        } else if (source.hasColor()) {
            String colorStr = source.getColor();
            Integer colorInt = DataUtils.parseColorArgb(colorStr);
            if (colorInt == null) {
                Logger.logError(new LogMessage(10));
                return null;
            }
            data = new Pair<>(new SolidColor(colorInt), false);
        } else if (source.hasGradient()) {
            Gradient colorModel = toGradient(source.getGradient());
            if (colorModel == null) {
                Logger.logError(new LogMessage(11));
                return null;
            }
            data = new Pair<>(new GradientColor(colorModel), false);
        } else {
            Logger.logError(new LogMessage(12));
            data = new Pair<>(null, false);
        }
        ColorModel colorModel = data.component1();
        boolean isContext = data.component2();
        if (colorModel != null) {
            return new SparseStore(colorModel, isContext);
        }
        return null;
    }

    /**
     * Builds a ViewBackground from an optional fill, an opacity and an optional placeholder. A
     * colour fill takes precedence over an image fill. A failed fill conversion is logged but does
     * not stop the background from being built; the fill is simply null. The method returns null
     * only when the background message itself is absent.
     */
    @SuppressWarnings("WeakerAccess")
    public static ViewBackground toBackground(
            Rendering.Background source
    ) {
        if (source == null || source == Rendering.Background.getDefaultInstance()) {
            return null;
        }
        Element color = null;
        if (source.hasColor()) {
            SparseStore colorModel = toColor(source.getColor());
            if (colorModel != null) {
                color = new ColorFill(colorModel);
            } else {
                Logger.logError(new LogMessage(8));
            }
        } else if (source.hasImage()) {
            AdRegistry.AdEventHandler imageModel = toImage(source.getImage());
            if (imageModel != null) {
                color = new ImageFill(imageModel);
            } else {
                Logger.logError(new LogMessage(15));
            }
        } else {
            Logger.logError(new LogMessage(16));
        }
        // Opacity is narrowed from double to float and passed through without any range check.
        float opacity = (float) source.getOpacity();
        Rendering.Placeholder placeholderSource = source.getPlaceholder();
        Wwwwwww_2 placeholder = null;
        // Placeholder forms are tried as name, then colour, then image. When a colour or image
        // placeholder fails to convert, it is dropped silently, unlike the fill, whose failures
        // are logged.
        if (placeholderSource != null && placeholderSource != Rendering.Placeholder.getDefaultInstance()) {
            Object placeholderModel = null;
            if (placeholderSource.hasName()) {
                String name = placeholderSource.getName();
                placeholderModel = new NamedPlaceholder(name);
            } else if (placeholderSource.hasColor()) {
                SparseStore placeholderColor = toColor(placeholderSource.getColor());
                if (placeholderColor != null) {
                    placeholderModel = new ColorPlaceholder(placeholderColor);
                }
            } else if (placeholderSource.hasImage()) {
                AdRegistry.AdEventHandler placeholderImage = toImage(placeholderSource.getImage());
                if (placeholderImage != null) {
                    placeholderModel = new ImagePlaceholder(placeholderImage);
                }
            } else {
                Logger.logError(new LogMessage(21));
            }
            if (placeholderModel != null) {
                // A placeholder is wrapped only when one of the three forms produced a model;
                // otherwise the background carries a null placeholder.
                placeholder = new Wwwwwww_2(placeholderModel);
            }
        }
        return new ViewBackground(opacity, color, placeholder);
    }

    /**
     * Builds a map from animation trigger event to animation model. Entries are skipped when their
     * event key is unknown or when their style is neither fade nor slide. An empty list yields an
     * empty map. The list itself must not be null, because the for-each loop dereferences it.
     */
    @SuppressWarnings("WeakerAccess")
    public static HashMap<AnimationEventType, AnimationModel> toAnimationMap(
            List<Rendering.AdaptiveAnimation> source
    ) {
        HashMap<AnimationEventType, AnimationModel> map = new HashMap<>();
        for (Rendering.AdaptiveAnimation animation : source) {
            AnimationEventType event = (AnimationEventType) AndroidUtilsKt.findEntryByKey(AnimationEventType.values(),
                    animation.getEvent());
            if (event == null) {
                continue;
            }
            AnimationModel style;
            Rendering.AdaptiveAnimation.Style customStyle = animation.getStyle();
            if (customStyle.hasFade()) {
                Rendering.AdaptiveAnimation.Timing fade = customStyle.getFade().getTiming();
                AnimationStyleType styleType = AnimationStyleType.Fade;
                // The function type is looked up by key but not checked, so an unknown function
                // name produces a model with a null function type instead of skipping the entry.
                AnimationFunctionType functionType = (AnimationFunctionType) AndroidUtilsKt.findEntryByKey(
                        AnimationFunctionType.values(),
                        fade.getFunction()
                );
                // Duration is multiplied by 1000 and rounded to whole milliseconds: 0.25 gives 250
                // and 1.5 gives 1500, while 0.0004 rounds to 0. Kotlin's roundToLong throws
                // IllegalArgumentException on NaN.
                long milliseconds = MathKt.roundToLong(fade.getDuration() * 1000);
                style = new AnimationModel(
                        styleType,
                        functionType,
                        milliseconds,
                        null
                );
            } else if (customStyle.hasSlide()) {
                Rendering.AdaptiveAnimation.SlideAnimationOption slide = customStyle.getSlide();
                Rendering.AdaptiveAnimation.Timing timing = slide.getTiming();
                AnimationStyleType styleType = AnimationStyleType.Slide;
                AnimationFunctionType functionType = (AnimationFunctionType) AndroidUtilsKt.findEntryByKey(
                        AnimationFunctionType.values(),
                        timing.getFunction()
                );
                long milliseconds = MathKt.roundToLong(timing.getDuration() * 1000);
                // As with the function type, an unknown direction key is passed on as null rather
                // than rejected.
                AnimationDirectionType directionType = (AnimationDirectionType) AndroidUtilsKt.findEntryByKey(
                        AnimationDirectionType.values(),
                        slide.getDirection()
                );
                style = new AnimationModel(
                        styleType,
                        functionType,
                        milliseconds,
                        directionType
                );
            } else continue;
            // HashMap.put replaces any earlier entry, so when two animations share an event, the
            // later one in the list wins.
            map.put(event, style);
        }
        return map;
    }

    /**
     * Converts one view component into an AdElement, calling the other converters for its parts.
     * Only the component type is mandatory: an unknown type is logged and the method returns null.
     * The resource, appearance, animations, measurers and detector config may each be null or
     * empty. The handler argument is not inspected and is passed straight into the AdElement.
     */
    @SuppressWarnings("WeakerAccess")
    public static AdElement toViewComponent(
            Rendering.Phase.ViewComponent source,
            com.moloco.sdk.internal.ilrd.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 handler) {
        if (source == null || source == Rendering.Phase.ViewComponent.getDefaultInstance()) {
            return null;
        }
        AdElementType type = null;
        Rendering.Phase.ViewComponent.ViewComponentType typeRaw = source.getType();
        if (typeRaw != null) {
            switch (typeRaw) {
                case VIEW_COMPONENT_TYPE_MRAID:
                    type = AdElementType.Mraid;
                    break;
                case VIEW_COMPONENT_TYPE_VIDEO:
                    type = AdElementType.Video;
                    break;
                case VIEW_COMPONENT_TYPE_IMAGE:
                    type = AdElementType.Image;
                    break;
                case VIEW_COMPONENT_TYPE_LABEL:
                    type = AdElementType.Label;
                    break;
                case VIEW_COMPONENT_TYPE_COUNTDOWN:
                    type = AdElementType.Countdown;
                    break;
                case VIEW_COMPONENT_TYPE_PROGRESS:
                    type = AdElementType.Progress;
                    break;
                default:
                    // Any enum value outside the six mapped types, including an unrecognised wire
                    // value, is logged here; type stays null and the method returns null just
                    // below.
                    Logger.logError(new io.appmetrica.analytics.impl.Wwwwwwwwwwwwwwwwwwwwwwwwww(typeRaw, 2));
                    break;
            }
        }
        if (type == null) {
            return null;
        }
        String text = source.getText();
        // Empty text is normalised to null so that an unset field and an empty string look the
        // same; the name, source and placeholder strings are passed on as they are, even when
        // empty.
        String nonEmptyText = text.length() > 0 ? text : null;
        String sourceId = source.getName();
        // A missing or unrecognised resource does not abort the component; the AdElement simply
        // receives a null resource.
        Wwwwwww_2 resource = toResource(source.getResource());
        String source1 = source.getSource();
        String placeholder = source.getPlaceholder();

        Rendering.Phase.ViewComponent.Layout layoutSource = source.getLayout();
        Template layout;
        // Without a layout, the template has zero size, zero multipliers, zero offsets and no
        // anchors.
        if (layoutSource == null) {
            layout = new Template(0.0F, 0.0F, 0.0F, 0.0F, null, null, null, null, null, null, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F);
        } else {
            float width = 0.0F;
            float height = 0.0F;
            float widthMultiplier = 0.0F;
            float heightMultiplier = 0.0F;
            AdRegistry.AdEventHandler leftAnchor = null;
            AdRegistry.AdEventHandler rightAnchor = null;
            AdRegistry.AdEventHandler topAnchor = null;
            AdRegistry.AdEventHandler bottomAnchor = null;
            AdRegistry.AdEventHandler centerXAnchor = null;
            AdRegistry.AdEventHandler centerYAnchor = null;
            float leftOffset = 0.0F;
            float rightOffset = 0.0F;
            float topOffset = 0.0F;
            float bottomOffset = 0.0F;
            float centerXOffset = 0.0F;
            float centerYOffset = 0.0F;
            // Each constraint writes into the slot for its source anchor, so when two constraints
            // name the same source anchor, the later one in the list overwrites the earlier one.
            // Values and multipliers are narrowed from double to float.
            for (Rendering.Phase.ViewComponent.Layout.Constraint constraint : layoutSource.getConstraintsList()) {
                Rendering.Phase.ViewComponent.Layout.Constraint.Anchor sourceAnchor = constraint.getSourceAnchor();
                Rendering.Phase.ViewComponent.Layout.Constraint.Anchor targetAnchor = constraint.getTargetAnchor();
                String target = constraint.getTarget();
                float value = (float) constraint.getValue();
                // case numbers come from the enum switch table generated for the source anchor
                switch (sourceAnchor == null ? -1
                        : ConstraintAnchorMappings.$EnumSwitchMapping$0[sourceAnchor.ordinal()]) {
                    // The size cases record a value and a multiplier; the edge and centre cases
                    // below record an offset and, when possible, an anchor made of the target side
                    // and the target name.
                    case 1:
                        widthMultiplier = (float) constraint.getMultiplier();
                        width = value;
                        break;
                    case 2:
                        heightMultiplier = (float) constraint.getMultiplier();
                        height = value;
                        break;
                    case 3: {
                        // When toSideType returns null for the target anchor, the anchor variable
                        // keeps whatever it held before (null, or the anchor from an earlier
                        // constraint), but the offset is still overwritten with this constraint's
                        // value.
                        SideType side = AnchorMapper.toSideType(targetAnchor);
                        if (side != null) {
                            leftAnchor = new AdRegistry.AdEventHandler(side, target);
                        }
                        leftOffset = value;
                        break;
                    }
                    case 4: {
                        SideType side = AnchorMapper.toSideType(targetAnchor);
                        if (side != null) {
                            rightAnchor = new AdRegistry.AdEventHandler(side, target);
                        }
                        rightOffset = value;
                        break;
                    }
                    case 5: {
                        SideType side = AnchorMapper.toSideType(targetAnchor);
                        if (side != null) {
                            topAnchor = new AdRegistry.AdEventHandler(side, target);
                        }
                        topOffset = value;
                        break;
                    }
                    case 6: {
                        SideType side = AnchorMapper.toSideType(targetAnchor);
                        if (side != null) {
                            bottomAnchor = new AdRegistry.AdEventHandler(side, target);
                        }
                        bottomOffset = value;
                        break;
                    }
                    case 7: {
                        SideType side = AnchorMapper.toSideType(targetAnchor);
                        if (side != null) {
                            centerXAnchor = new AdRegistry.AdEventHandler(side, target);
                        }
                        centerXOffset = value;
                        break;
                    }
                    case 8: {
                        SideType side = AnchorMapper.toSideType(targetAnchor);
                        if (side != null) {
                            centerYAnchor = new AdRegistry.AdEventHandler(side, target);
                        }
                        centerYOffset = value;
                        break;
                    }
                    default:
                        // A null source anchor maps to -1 and lands here, so such constraints are
                        // logged and otherwise ignored.
                        Logger.logError(new AnchorLogMessage(sourceAnchor, 0));
                        break;
                }
            }
            // The argument order is size, multipliers, six anchors, then six offsets, with left,
            // right, top, bottom, centre X and centre Y in that order for both groups.
            layout = new Template(width, height, widthMultiplier, heightMultiplier, leftAnchor, rightAnchor,
                    topAnchor, bottomAnchor, centerXAnchor, centerYAnchor, leftOffset, rightOffset, topOffset,
                    bottomOffset, centerXOffset, centerYOffset);
        }

        Rendering.Phase.ViewComponent.Appearance appearanceSource = source.getAppearance();
        Appearance appearance;
        // Numeric fields are boxed straight from the protobuf getters, so an unset number reaches
        // Appearance as an explicit 0, not as null. Colour strings go through parseColorArgb,
        // whose result may be null when parsing fails.
        if (appearanceSource != null && appearanceSource != Rendering.Phase.ViewComponent.Appearance.getDefaultInstance()) {
            ViewBackground background = toBackground(appearanceSource.getBackground());
            Integer backgroundColor = DataUtils.parseColorArgb(appearanceSource.getBackgroundColor());
            Boolean visible = appearanceSource.getVisible();
            Boolean clickable = appearanceSource.getClickable();
            Float opacity = (float) appearanceSource.getOpacity();
            Float fontSize = (float) appearanceSource.getFontSize();
            // An unknown font style key is passed on as null; unlike text alignment below, it gets
            // no fallback.
            FontStyleType fontStyle = (FontStyleType) AndroidUtilsKt.findEntryByKey(FontStyleType.values(),
                    appearanceSource.getFontStyle());
            Boolean outlined = appearanceSource.getOutlined();
            Float strokeWidth = (float) appearanceSource.getStrokeWidth();
            Integer strokeColor = DataUtils.parseColorArgb(appearanceSource.getStrokeColor());
            Integer fillColor = DataUtils.parseColorArgb(appearanceSource.getFillColor());
            Integer shadowColor = DataUtils.parseColorArgb(appearanceSource.getShadowColor());
            String paddingRaw = appearanceSource.getPadding();
            List paddingParts;
            if (paddingRaw != null) {
                // The raw padding string is split on commas with StringsKt.Kkkkkkkkkkkkkkkkk.
                paddingParts = StringsKt.Kkkkkkkkkkkkkkkkk(paddingRaw, new String[]{","}, 0, 6);
            } else {
                paddingParts = null;
            }
            // padding is a comma-separated list of four numbers; anything unparsable means no padding
            Wwwwwwwwwwwwwwwwww_2 padding;
            // Only the first four parts are read, in the order left, top, right, bottom, so extra
            // parts are ignored. For example, "4,8,4,8,9" gives left 4, top 8, right 4 and bottom
            // 8. Each part passes through StringsKt.Illllllllllllllllllllllllll before
            // Float.parseFloat.
            if (paddingParts != null && paddingParts.size() >= 4) {
                try {
                    float paddingLeft = Float.parseFloat(StringsKt.Illllllllllllllllllllllllll((String) paddingParts.get(0))
                            .toString());
                    float paddingTop = Float.parseFloat(StringsKt.Illllllllllllllllllllllllll((String) paddingParts.get(1))
                            .toString());
                    float paddingRight = Float.parseFloat(StringsKt.Illllllllllllllllllllllllll((String) paddingParts.get(2))
                            .toString());
                    float paddingBottom = Float.parseFloat(StringsKt.Illllllllllllllllllllllllll((String) paddingParts.get(3))
                            .toString());
                    padding = new Wwwwwwwwwwwwwwwwww_2(paddingLeft, paddingTop, paddingRight, paddingBottom, 1);
                } catch (Exception e) {
                    padding = null;
                }
            } else {
                padding = null;
            }
            Float cornerRadius = (float) appearanceSource.getCornerRadius();
            Integer textNumberOfLines = appearanceSource.getTextNumberOfLines();
            Float textLineSpacing = (float) appearanceSource.getTextLineSpacing();
            HorizontalGravity textAlignment = (HorizontalGravity) AndroidUtilsKt.findEntryByKey(HorizontalGravity.values(),
                    appearanceSource.getTextAlignment());
            // An unknown or empty alignment key falls back to Center, so the text alignment is
            // never null.
            if (textAlignment == null) {
                textAlignment = HorizontalGravity.Center;
            }
            appearance = new Appearance(background, backgroundColor, visible, clickable, opacity, fontSize, fontStyle,
                    outlined, strokeWidth, strokeColor, fillColor, shadowColor, padding, cornerRadius,
                    textNumberOfLines, textLineSpacing, textAlignment);
        } else {
            // all-defaults constructor
            appearance = new Appearance(131071, null);
        }

        Map<String, String> customParams = source.getCustomParamsMap();
        // Animations are read from source.getAppearance() directly, outside the appearance branch,
        // so they are read even for a default appearance; that case yields an empty map, because
        // the default instance has no animations.
        HashMap<AnimationEventType, AnimationModel> animations =
                toAnimationMap(source.getAppearance().getAnimationsList());

        // The list stays null, not empty, when there are no measurers; collectionSizeOrDefault
        // sizes the new list to the source list's size.
        ArrayList<MeasurerParams> measurers = null;
        List<Rendering.Phase.ViewComponent.Measurer> measurerList = source.getMeasurersList();
        if (measurerList != null && !measurerList.isEmpty()) {
            measurers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurerList, 10));

            for (Rendering.Phase.ViewComponent.Measurer measurer : measurerList) {
                String measurerName = measurer.getName();
                // Each measurer keeps its name and its parameter map as they are; duplicate names
                // are all kept as separate entries.
                Map<String, String> parameters = measurer.getParametersMap();
                measurers.add(new MeasurerParams(measurerName, parameters));
            }
        }

        List<RenderingFeature> features = source.getFeaturesList();
        JalveRexDetectorConfig indicatorFeature = null;
        if (!features.isEmpty()) {
            RenderingFeature detectorFeature = null;
            // Only the first feature whose detector has a configuration is used; any later
            // detector features are ignored.
            for (RenderingFeature feature : features) {
                if (feature.hasJalveRexDetector() && feature.getJalveRexDetector().hasConfiguration()) {
                    detectorFeature = feature;
                    break;
                }
            }
            RenderingFeature.JalveRexDetector detector;
            RenderingFeature.JalveRexDetector.Configuration configuration;
            if (detectorFeature != null && (detector = detectorFeature.getJalveRexDetector()) != null) {
                configuration = detector.getConfiguration();
            } else {
                configuration = null;
            }
            if (configuration != null) {
                List<RenderingFeature.JalveRexDetector.Algorithm> algorithmsList = configuration.getAlgorithmsList();
                ArrayList<JalveRexAlgorithm> algorithms = new ArrayList<>();
                // Algorithms whose name key is unknown are dropped; each remaining algorithm
                // carries its threshold and weight narrowed to float.
                for (RenderingFeature.JalveRexDetector.Algorithm algorithm : algorithmsList) {
                    JalveRexAlgorithmType algorithmType = (JalveRexAlgorithmType) AndroidUtilsKt.findEntryByKey(
                            JalveRexAlgorithmType.values(), algorithm.getName());
                    JalveRexAlgorithm algorithmModel;
                    if (algorithmType == null) {
                        algorithmModel = null;
                    } else {
                        float threshold = (float) algorithm.getThreshold();
                        float weight = (float) algorithm.getWeight();
                        algorithmModel = new JalveRexAlgorithm(algorithmType, threshold, weight);
                    }
                    if (algorithmModel != null) {
                        algorithms.add(algorithmModel);
                    }
                }
                // If every algorithm was dropped, no detector config is built and indicatorFeature
                // stays null. A partial drop is logged but the config is still built from the
                // algorithms that remain.
                if (algorithms.isEmpty()) {
                    Logger.logError(new LogMessage(19));
                } else {
                    if (algorithms.size() != algorithmsList.size()) {
                        Logger.logError(new LogMessage(20));
                    }
                    long timeout = (long) configuration.getTimeout();
                    double downscaleFactor = configuration.getDownscaleFactor();
                    boolean errorOnly = configuration.getErrorOnly();
                    boolean allowDuplicate = configuration.getAllowDuplicate();
                    StopDetectorAfter stopAfter = (StopDetectorAfter) AndroidUtilsKt.findEntryByKey(
                            StopDetectorAfter.values(), configuration.getStopAfter());
                    if (stopAfter == null) {
                        // An unknown or empty stop-after key defaults to AnyCreative, so a built
                        // config always has a stop condition.
                        stopAfter = StopDetectorAfter.AnyCreative;
                    }
                    double weightThreshold = configuration.getWeightThreshold();
                    indicatorFeature = new JalveRexDetectorConfig(timeout, downscaleFactor, errorOnly,
                            allowDuplicate, stopAfter, weightThreshold, algorithms);
                }
            }
        }
        // The element is assembled from everything above. indicatorFeature is null whenever no
        // feature yielded a usable detector configuration, and measurers is null whenever the
        // component had no measurers.
        return new AdElement(
                type,
                sourceId,
                resource,
                source1,
                placeholder,
                nonEmptyText,
                layout,
                appearance,
                customParams,
                animations,
                handler,
                measurers,
                indicatorFeature
        );
    }

}

/*
 * Converts rendering model data into other forms through two static helpers. One maps a protobuf
 * layout Anchor to a SideType. The other packs a BrokenAdInfo into a single-entry map, keyed
 * "adaptive_rendering_context", whose value is a protobuf Struct. That Struct holds result, phase,
 * component, duration and algorithms fields.
 */
package io.bidmachine.ads.networks.adaptiverendering;

import com.ralrero.protobuf.ListValue;
import com.ralrero.protobuf.Struct;
import com.ralrero.protobuf.Value;

import io.bidmachine.protobuf.rendering.Rendering;
import io.bidmachine.rendering.model.BrokenAdInfo;
import io.bidmachine.rendering.model.SideType;
import structs.StructWriter;
import app.http.AppUtils;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class AdaptiveRenderingParams {

    @SuppressWarnings("WeakerAccess")
    public static final SideType toSideType(Rendering.Phase.ViewComponent.Layout.Constraint.Anchor anchor) {
        // A null anchor yields null without logging anything.
        if (anchor == null) {
            return null;
        }
        switch (anchor) {
            case ANCHOR_LEFT:
                return SideType.Left;
            case ANCHOR_RIGHT:
                return SideType.Right;
            case ANCHOR_TOP:
                return SideType.Top;
            case ANCHOR_BOTTOM:
                return SideType.Bottom;
            case ANCHOR_CENTER_X:
                return SideType.CenterX;
            case ANCHOR_CENTER_Y:
                return SideType.CenterY;
            // Any anchor outside the six handled cases is logged wrapped in
            // UnsupportedAnchorException, and null is returned, so callers must handle null.
            default:
                AppUtils.logError(new UnsupportedAnchorException(anchor, 1));
                return null;
        }
    }

    public static final HashMap toEventParams(BrokenAdInfo brokenAdInfo) {
        try {
            List algorithms = brokenAdInfo.algorithms;
            // Each algorithm is turned into a protobuf Value by this function before being added
            // to the list.
            Function1 toValue = AdaptiveRenderingAdapterKt$toEventParams$algorithmsListValue$1.INSTANCE;
            // Converted algorithms that map to null are skipped
            ListValue.Builder listBuilder = ListValue.newBuilder();
            for (Object algorithm : algorithms) {
                Value algorithmValue = (Value) toValue.invoke(algorithm);
                if (algorithmValue != null) {
                    listBuilder.addValues(algorithmValue);
                }
            }
            final ListValue algorithmsListValue = listBuilder.build();
            Struct.Builder structBuilder = Struct.newBuilder();
            StructWriter.putField(structBuilder, "result", brokenAdInfo.result);
            StructWriter.putField(structBuilder, "phase", brokenAdInfo.phase);
            String component = brokenAdInfo.component;
            // The component is set directly as a string value, unlike the other fields, which go
            // through StructWriter.
            structBuilder.putFields("component", Value.newBuilder().setStringValue(component).build());
            StructWriter.putField(structBuilder, "duration", brokenAdInfo.duration);
            structBuilder.putFields("algorithms", Value.newBuilder().setListValue(algorithmsListValue).build());
            Struct struct = structBuilder.build();
            // The Struct is wrapped in a Value so it can be stored as the map's value.
            final Value value = Value.newBuilder().setStructValue(struct).build();
            HashMap map = new HashMap<>();
            map.put("adaptive_rendering_context", value);
            return map;
        } catch (Throwable e) {
            return null;
        }
    }
}

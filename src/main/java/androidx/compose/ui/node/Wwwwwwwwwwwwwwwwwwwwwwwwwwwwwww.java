/*
 * Static bridges that fill in default arguments before forwarding relayout, remeasure, layout and
 * subtree-measure requests to an Owner, plus empty methods and a placement-scope factory. Each
 * bridge takes the caller's values, a bit mask of omitted arguments and a marker object, and a
 * non-null marker throws UnsupportedOperationException before anything is forwarded. A set bit
 * replaces the matching argument with a fixed default. Bits count from the first argument after
 * the owner: bit 1 is the first, bit 2 the second, bit 4 the third.
 */
package androidx.compose.ui.node;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.PlaceableKt;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    static {
        Owner.Companion companion = Owner.Companion;
    }

    /**
     * Bit 2 covers affectsLookahead and bit 4 covers forceRequest. For example, mask 6 with both
     * flags true forwards (layoutNode, false, false), while mask 0 forwards both flags unchanged.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwww(Owner owner, LayoutNode layoutNode, boolean affectsLookahead, boolean forceRequest, int mask, Object marker) {
        if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onRequestRelayout");

        boolean lookahead;
        if ((mask & 2) != 0) lookahead = false;
        else lookahead = affectsLookahead;

        boolean force;
        if ((mask & 4) != 0) force = false;
        else force = forceRequest;

        owner.onRequestRelayout(layoutNode, lookahead, force);
    }

    /**
     * Unlike the other two flags, a set bit 8 defaults schedule to true, so mask 14 forwards
     * (layoutNode, false, false, true) whatever was passed.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Owner owner, LayoutNode layoutNode, boolean affectsLookahead, boolean forceRequest, boolean scheduleMeasureAndLayout, int mask, Object marker) {
        if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onRequestMeasure");
        boolean lookahead = (mask & 2) != 0 ? false : affectsLookahead;
        boolean force = (mask & 4) != 0 ? false : forceRequest;
        boolean schedule = (mask & 8) != 0 ? true : scheduleMeasureAndLayout;
        owner.onRequestMeasure(layoutNode, lookahead, force, schedule);
    }

    /**
     * Here sendPointerUpdate is the first argument, so it is covered by bit 1, and mask 1 forwards
     * true regardless of the value passed.
     */
    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(Owner owner, boolean sendPointerUpdate, int mask, Object marker) {
        if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: measureAndLayout");
        boolean sendUpdate;
        if ((mask & 1) != 0) sendUpdate = true;
        else sendUpdate = sendPointerUpdate;

        owner.measureAndLayout(sendUpdate);
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() {
    }

    public static void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Owner owner, LayoutNode layoutNode, boolean affectsLookahead, int mask, Object marker) {
        if (marker != null) throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: forceMeasureTheSubtree");
        boolean lookahead;
        if ((mask & 2) != 0) lookahead = false;
        else lookahead = affectsLookahead;

        owner.forceMeasureTheSubtree(layoutNode, lookahead);
    }

    /**
     * Builds the placement scope from the owner itself, with no extra state.
     */
    public static Placeable.PlacementScope Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Owner owner) {
        return PlaceableKt.PlacementScope(owner);
    }
}

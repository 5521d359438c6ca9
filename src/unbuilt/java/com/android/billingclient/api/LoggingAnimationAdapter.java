/*
 * Holds one untyped delegate and a boolean flag, and each method casts the delegate to the type
 * its role expects. For logging, events are sent through a Transport unless the flag is set, and
 * failures are swallowed. For flag building, addFlag appends to a SparseBooleanArray until build
 * sets the flag and wraps the array in a FlagSet; after that both calls fail their state check.
 * For animation, the show and hide methods read an AnimationSet, pick a path per event type and
 * hand off to createState, which falls back to currentState. The flag also forces currentState's
 * alpha to zero.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewParent;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzkh;

import util.Preconditions2;

import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.rendering.internal.animation.AnimationFactory;
import io.bidmachine.rendering.internal.animation.AnimationState;
import io.bidmachine.rendering.internal.animation.AnimationSwitchMaps;
import io.bidmachine.rendering.model.AnimationDirectionType;
import io.bidmachine.rendering.model.AnimationEventType;
import io.bidmachine.rendering.model.AnimationParams;
import io.bidmachine.rendering.model.AnimationSet;
import io.bidmachine.rendering.model.AnimationSpec;
import io.bidmachine.rendering.model.AnimationStyleType;
import io.bidmachine.rendering.model.SideType;
import io.bidmachine.util.DisplayUtils;

import com.moloco.sdk.internal.EventLogger;
import com.moloco.sdk.internal.error.api.SideConstraint;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds a delegate whose type depends on how the instance is used: a {@link Transport} for logging, a
 * {@link SparseBooleanArray} for building a {@link FlagSet}, or an {@link AnimationSet} for animation states.
 */
public final class LoggingAnimationAdapter implements EventLogger, AnimationFactory {

    public Object delegate;
    public boolean built;

    /**
     * Stores the delegate and flag as given, so the caller decides which role the instance plays.
     */
    public LoggingAnimationAdapter(Object delegate, boolean built) {
        this.delegate = delegate;
        this.built = built;
    }

    /**
     * The flag acts as a skip switch here: when it is true, nothing is sent and only a message is
     * reported.
     */
    public void logEvent(zzkh clientInfo) {
        // no-op if the Logger failed to initialize
        if (built) {
            zzc.zzo("BillingLogger", "Skipping logging since initialization failed.");
            return;
        }
        // Any Throwable from the cast or from send, including a delegate that is not a Transport,
        // is caught and reported, so logging never propagates an error to the caller.
        try {
            ((Transport) delegate).send(Event.ofData(clientInfo));
        } catch (Throwable e) {
            zzc.zzo("BillingLogger", "logging failed.");
        }
    }

    /**
     * Can succeed once: it sets the flag, so a second call, or a later addFlag, fails the state
     * check.
     */
    public FlagSet build() {
        Preconditions2.checkState(!built);
        built = true;
        return new FlagSet((SparseBooleanArray) delegate);
    }

    /**
     * Requires that build has not run yet; appending the same flag twice leaves it set to true.
     */
    public void addFlag(int flag) {
        Preconditions2.checkState(!built);
        ((SparseBooleanArray) delegate).append(flag, true);
    }

    /**
     * Returns the starting or ending state for a view from style and direction. Style index 1
     * gives alpha 0 at the view's current translation. Index 2 with a direction computes an
     * offscreen-style offset. Anything else, including a null style or direction, returns
     * currentState.
     */
    public AnimationState createState(View view,
                                      AnimationParams params,
                                      AnimationStyleType styleType,
                                      AnimationDirectionType directionType) {
        int styleIndex = styleType == null ? -1
              : AnimationSwitchMaps.$SwitchMap$io$bidmachine$rendering$model$AnimationStyleType[styleType.ordinal()];
        if (styleIndex == 1) {
            return new AnimationState(0F, view.getTranslationX(), view.getTranslationY());
        }
        if (styleIndex != 2 || directionType == null) {
            return currentState(view);
        }

        Context context = view.getContext();
        ViewParent parent = view.getParent();
        View parentView = parent instanceof View ? (View) parent : null;

        // Margins are converted from dp to pixels so they can be mixed with measured pixel sizes.
        float _marginLeft = DisplayUtils.dpToPx(context, params.leftMargin);
        float _marginRight = DisplayUtils.dpToPx(context, params.rightMargin);
        float _marginBottom = DisplayUtils.dpToPx(context, params.bottomMargin);
        float _marginTop = DisplayUtils.dpToPx(context, params.topMargin);

        int paramsWidth = DisplayUtils.dpToPxInt(context, params.width);
        int paramsHeight = DisplayUtils.dpToPxInt(context, params.height);
        // When the params lack a positive size and the view has not been measured, the parent is
        // measured again at its existing exact size. The view is made visible for that pass so
        // layouts include it, then its visibility is restored. Without a View parent no measuring
        // happens and measured sizes may stay zero.
        if ((paramsWidth <= 0 || paramsHeight <= 0) && (view.getMeasuredWidth() == 0 || view
              .getMeasuredHeight() == 0)) {
            int visibility = view.getVisibility();
            view.setVisibility(View.VISIBLE);
            if (parentView != null) {
                parentView.measure(
                      View.MeasureSpec.makeMeasureSpec(parentView.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                      View.MeasureSpec.makeMeasureSpec(parentView.getMeasuredHeight(), View.MeasureSpec.EXACTLY)
                );
            }
            view.setVisibility(visibility);
        }
        // A positive size from params wins; otherwise the measured size is used.
        Float paramsWidthFloat = paramsWidth > 0 ? (float) paramsWidth : null;
        float width = paramsWidthFloat != null ? paramsWidthFloat : view.getMeasuredWidth();
        Float paramsHeightFloat = paramsHeight > 0 ? (float) paramsHeight : null;
        float height = paramsHeightFloat != null ? paramsHeightFloat : view.getMeasuredHeight();
        // These start as the configured resting offset and are kept unless a side rule below
        // replaces one of them.
        float translationX = DisplayUtils.dpToPx(context, params.translationX);
        float translationY = DisplayUtils.dpToPx(context, params.translationY);

        // Without a View parent the view's own size stands in, e.g. width 200 gives parentWidth
        // 200.
        float parentWidth = parentView != null ? parentView.getMeasuredWidth() : width;
        float parentHeight = parentView != null ? parentView.getMeasuredHeight() : height;
        // Direction indices 1 and 2 are horizontal, 3 and 4 vertical; side indices 1-3 are horizontal, 4-6 vertical.
        int directionIndex =
              AnimationSwitchMaps.$SwitchMap$io$bidmachine$rendering$model$AnimationDirectionType[directionType.ordinal()];
        switch (directionIndex) {
            case 1:
            case 2: {
                SideConstraint centerSide = params.centerSide;
                SideConstraint endSide = params.endSide;
                SideConstraint startSide = params.startSide;
                // Only one constraint is used, chosen in the order center, end, start; the first
                // non-null one wins even if others are set.
                SideType sideType = centerSide != null ? (SideType) centerSide.side : endSide != null
                      ? (SideType) endSide.side : startSide != null ? (SideType) startSide.side : null;
                int sideIndex = sideType == null ? -1
                      : AnimationSwitchMaps.$SwitchMap$io$bidmachine$rendering$model$SideType[sideType.ordinal()];
                if (sideIndex == 1) {
                    // Example: parentWidth 1000, width 200, left margin 16 gives 984 for direction
                    // 1 and -216 for direction 2.
                    translationX = directionIndex == 1 ? parentWidth - _marginLeft : -width - _marginLeft;
                } else if (sideIndex == 2) {
                    translationX = directionIndex == 1 ? width - _marginRight : -parentWidth - _marginRight;
                } else if (sideIndex == 3) {
                    // Example: parentWidth 1000 and width 200 give 600, so the offset is 600 or
                    // -600 depending on direction.
                    float parentCenterX = (parentWidth + width) / 2F;
                    translationX = directionIndex == 1 ? parentCenterX : -parentCenterX;
                }
                break;
            }
            case 3:
            case 4: {
                SideConstraint bottomSide = params.bottomSide;
                SideConstraint middleSide = params.middleSide;
                SideConstraint topSide = params.topSide;
                // Chosen in the order bottom, middle, top, the first non-null constraint winning.
                SideType sideType = bottomSide != null ? (SideType) bottomSide.side : middleSide != null
                      ? (SideType) middleSide.side : topSide != null ? (SideType) topSide.side : null;
                int sideIndex = sideType == null ? -1
                      : AnimationSwitchMaps.$SwitchMap$io$bidmachine$rendering$model$SideType[sideType.ordinal()];
                if (sideIndex == 4) {
                    translationY = directionIndex == 3 ? parentHeight - _marginBottom : -height - _marginBottom;
                } else if (sideIndex == 5) {
                    // Example for direction 4: parentHeight 800, height 100, top margin 10 gives
                    // -800 + 100 + 10 = -690.
                    translationY = directionIndex == 3 ? height - _marginTop : -parentHeight + height
                          + _marginTop;
                } else if (sideIndex == 6) {
                    float parentCenterY = (parentHeight + height) / 2F;
                    translationY = directionIndex == 3 ? parentCenterY : -parentCenterY;
                }
                break;
            }
            // Any other direction index keeps the params translation unchanged.
            default:
                break;
        }

        // Slide states keep the view's current alpha; only translation changes.
        return new AnimationState(view.getAlpha(), translationX, translationY);
    }

    public AnimationState currentState(View view) {
        // When the flag is set, alpha is zero regardless of the view; translation always comes
        // from the view.
        float alpha = built ? 0F : view.getAlpha();
        return new AnimationState(alpha, view.getTranslationX(), view.getTranslationY());
    }

    @Override
    public AnimationState createShowAnimation(View view, AnimationEventType eventType) {
        // Requires the delegate to be an AnimationSet; any other delegate fails the cast.
        AnimationSet animationSet = (AnimationSet) delegate;
        AnimationParams animationParams = animationSet.params;
        switch (eventType) {
            // Appear targets the resting position from params, with the appear alpha or 1 when
            // none is set.
            case Appear: {
                Float appearAlpha = animationSet.appear.alpha;
                float alpha = appearAlpha != null ? appearAlpha : 1F;
                Context context = view.getContext();
                float translationX = DisplayUtils.dpToPx(context, animationParams.translationX);
                float translationY = DisplayUtils.dpToPx(context, animationParams.translationY);
                return new AnimationState(alpha, translationX, translationY);
            }
            case Disappear: {
                // get the opposite of disappear
                AnimationSpec animationSpec = (AnimationSpec) animationSet.specs.get(eventType);
                AnimationStyleType styleType = animationSpec != null ? animationSpec.style : null;
                // A spec without a direction defaults to Left before inversion. A missing spec
                // leaves style and direction null, so createState falls back to currentState.
                AnimationDirectionType directionType = animationSpec != null ? (animationSpec.direction != null
                      ? animationSpec.direction : AnimationDirectionType.Left).inverted() : null;
                return createState(view, animationParams, styleType, directionType);
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public AnimationState createHideAnimation(View view, AnimationEventType eventType) {
        // Unlike the show path, Appear uses the spec direction as is, not inverted, again
        // defaulting to Left.
        switch (eventType) {
            case Appear: {
                AnimationSet animationSet = (AnimationSet) delegate;
                AnimationSpec animationSpec = (AnimationSpec) animationSet.specs.get(eventType);
                AnimationStyleType styleType = animationSpec != null ? animationSpec.style : null;
                AnimationDirectionType directionType = animationSpec != null ? (animationSpec.direction != null
                      ? animationSpec.direction : AnimationDirectionType.Left) : null;
                return createState(view, animationSet.params, styleType, directionType);
            }
            case Disappear: {
                // Disappear uses the view's present state.
                return currentState(view);
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Starts the flag-building role with an empty array and the flag false.
     */
    public LoggingAnimationAdapter() {
        delegate = new SparseBooleanArray();
    }

    /**
     * Leaves the delegate null and the flag false.
     */
    public LoggingAnimationAdapter(int i) {}
}

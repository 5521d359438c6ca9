/*
 * Places ad element views into a relative layout and tracks which of them belong to the phase's
 * current layout. A BackgroundApplier exists only when the model has a header. addToLayout sizes,
 * margins and anchors each display view, adds it, attaches the element, and tracks it when the
 * layout id equals lastIndex. removeView untracks an element and, once none remain, reloads the
 * background into the stored FrameLayout. clear cancels the applier's animation and resets the
 * tracked set, lastIndex and layout.
 */
package io.bidmachine.rendering.internal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.bidmachine.rendering.RenderingMarker;
import io.bidmachine.rendering.internal.view.PercentRelativeLayout;
import io.bidmachine.rendering.model.ElementPosition;
import io.bidmachine.rendering.model.ElementWrapper;
import io.bidmachine.rendering.model.Layout;
import io.bidmachine.rendering.model.SideType;

import ad.rendering.AdElementView;
import ui.ads.RuleLayoutParams;
import io.bidmachine.util.AndroidUtilsKt;
import com.moloco.sdk.internal.publisher.PublisherLog;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdPhase {

    public final Object owner;
    public final HashSet handlers;
    public final Layout adModel;
    public int lastIndex;
    /**
     * Only clear assigns this field in the code here, nulling it; removeView skips the background
     * load while it is null.
     */
    public FrameLayout layout;
    public final BackgroundApplier helper;

    public AdPhase(Object owner, Context context, RenderingMarker marker, Layout adModel) {
        this.owner = owner;
        this.adModel = adModel;
        handlers = new HashSet();

        ElementWrapper header = adModel.header;

        BackgroundApplier helper2;
        // Without a header there is no applier, so removeView never loads a background and clear
        // skips cancelAnimation.
        if (header != null) {
            Context applicationContext = context.getApplicationContext();
            helper2 = new BackgroundApplier(applicationContext, marker, header);
        } else {
            helper2 = null;
        }
        helper = helper2;
        lastIndex = -1;
    }

    public final void addToLayout(
            Context context,
            ViewGroup owner,
            PercentRelativeLayout layout,
            CopyOnWriteArrayList events,
            AdElement adElement
    ) {
        View displayView = ((AdElementView) adElement).getDisplayView();
        // An element with no display view is neither added nor attached nor tracked.
        if (displayView != null) {
            ElementPosition elementPosition = ((AdElementView) adElement).elementModel.metadata;
            // Local names are shifted one place from the fields they read: onClickHandler holds
            // topHandler and is applied to the Top side, while leftHandler holds rightHandler for
            // the Right side.
            AdRegistry.AdEventHandler onClickHandler = elementPosition.topHandler;
            AdRegistry.AdEventHandler topHandler = elementPosition.bottomHandler;
            AdRegistry.AdEventHandler bottomHandler = elementPosition.leftHandler;
            AdRegistry.AdEventHandler leftHandler = elementPosition.rightHandler;
            AdRegistry.AdEventHandler layoutTopHandler = elementPosition.verticalHandler;
            AdRegistry.AdEventHandler layoutLeftHandler = elementPosition.horizontalHandler;

            // An input of -1, which is ViewGroup.LayoutParams.MATCH_PARENT, is used below for
            // non-positive sizes; for example, a scaleX of 0 gives a view that fills the parent's
            // width.
            int width = AndroidUtilsKt.dpToPx(context, elementPosition.scaleX);
            int height = AndroidUtilsKt.dpToPx(context, elementPosition.scaleY);

            // Non-positive sizes fall back to -1
            RuleLayoutParams params = new RuleLayoutParams(
                    width <= 0 ? -1 : width,
                    height <= 0 ? -1 : height
            );
            params.elevation = elementPosition.elevation;
            params.rotation = elementPosition.rotation;

            // All four margins are passed as converted, so right and bottom inset from their edges.
            params.setMargins(
                    AndroidUtilsKt.dpToPx(context, elementPosition.marginLeft),
                    AndroidUtilsKt.dpToPx(context, elementPosition.marginTop),
                    AndroidUtilsKt.dpToPx(context, elementPosition.marginRight),
                    AndroidUtilsKt.dpToPx(context, elementPosition.marginBottom)
            );

            // 15: center vertically; otherwise anchor top and bottom
            if ((AndroidUtilsKt.dpToPx(context, elementPosition.scaleX) >= 0)
                    && layoutTopHandler != null
            ) {
                params.addRule(15);
            } else {
                // Reached when verticalHandler is null or when scaleX converts to a negative pixel
                // count.
                params.applyAnchorRule(onClickHandler, SideType.Top, 6, 3, 10, events);
                params.applyAnchorRule(topHandler, SideType.Bottom, 8, 2, 12, events);
            }

            // 14: center horizontally; otherwise anchor left and right
            if ((AndroidUtilsKt.dpToPx(context, elementPosition.scaleY) >= 0) && layoutLeftHandler != null) {

                params.addRule(14);
            } else {
                // The same choice as the vertical case, but keyed on scaleY and horizontalHandler.
                params.applyAnchorRule(bottomHandler, SideType.Left, 5, 1, 9, events);
                params.applyAnchorRule(leftHandler, SideType.Right, 7, 0, 11, events);
            }

            layout.addView(displayView, params);

            // A failure in attach is only logged, and the element is then left out of handlers
            // because the add is skipped.
            try {
                adElement.attach(owner);
                // This compares the PercentRelativeLayout parameter, not the FrameLayout field.
                // For example, with lastIndex at -1, a layout whose id is unset (View.NO_ID, also
                // -1) matches.
                if (layout.getId() == lastIndex) {
                    handlers.add(adElement);
                }
            } catch (Throwable th) {
                PublisherLog.logError(th);
            }
        }
    }

    public final void removeView(AdElementView adElement) {
        handlers.remove(adElement);
        // Removing an untracked element leaves the set unchanged, but the background still loads
        // whenever the set is empty.
        if (handlers.isEmpty() && layout != null && helper != null) {
            BackgroundApplier.loadBackground(helper, owner, layout, null, null, new AnimationConfig(), 12);
        }
    }

    public final void clear() {
        BackgroundApplier helper;


        helper = this.helper;
        if (helper != null) {
            helper.cancelAnimation();
        }

        handlers.clear();
        lastIndex = -1;
        final ViewGroup viewGroup = layout;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            AndroidUtilsKt.removeFromParent(viewGroup);

        }
        layout = null;

    }
}

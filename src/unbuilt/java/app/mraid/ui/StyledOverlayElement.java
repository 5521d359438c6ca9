/*
 * Places an overlay view into a FrameLayout or RelativeLayout parent according to a style. It
 * reuses the existing view when the style name matches and otherwise creates a new one through
 * createView. Subclasses supply the default style and the view, and show merges the caller's style
 * with that default. hide resets alpha, and removeView drops the view.
 */
package app.mraid.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.ads.runner.AdTaskRunner;
import io.bidmachine.iab.utils.IabElementStyle;

/**
 * Base class for styled overlay UI elements.
 */
public abstract class StyledOverlayElement {

    public final View.OnClickListener clickListener;
    public View view;

    /**
     * Style applied by the last show. It is null before then and after removeView, and while it is
     * null hide does nothing.
     */
    public IabElementStyle currentStyle;

    public boolean isHiding = false;

    public final AdTaskRunner hideRunnable = new AdTaskRunner(this, 21);
    public final io.bidmachine.iab.vast.activity.Wwwwwwwwwwwwwwwwww_2 showRunnable = new io.bidmachine.iab.vast.activity.Wwwwwwwwwwwwwwwwww_2(this, 1);

    public StyledOverlayElement(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public abstract IabElementStyle resolveStyle(Context context, IabElementStyle style);

    public abstract View createView(Context context, IabElementStyle style);

    public void onStyleChanged(View view, IabElementStyle style) {

    }

    public final void setVisibility(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public final void removeView() {
        if (view != null) {
            hide();
            AppExt.removeFromParent(view);
            // Clearing both view and currentStyle forces the next show to create a fresh view.
            view = null;
            currentStyle = null;
        }
    }

    /**
     * Cancels any running animation and the pending hideRunnable, restores clickability and resets
     * alpha to the style's opacity, leaving the view attached.
     */
    public final void hide() {
        isHiding = false;
        if (view != null && currentStyle != null) {
            view.animate().cancel();
            view.removeCallbacks(hideRunnable);
            view.setClickable(true);
            view.setAlpha(currentStyle.getOpacity());
        }
    }

    public final void show(Context context, ViewGroup parent, IabElementStyle style) {
        // Merges the caller's style with the subclass default through copyWith before any
        // visibility or size checks.
        style = resolveStyle(context, style).copyWith(style);
        if (style.isVisible()) {
            ViewGroup.MarginLayoutParams layoutParams;
            if (parent instanceof FrameLayout) {
                layoutParams = new FrameLayout.LayoutParams(
                        new ViewGroup.MarginLayoutParams(
                                style.getWidth(context),
                                style.getHeight(context)
                        )
                );
                style.applyAlignment((FrameLayout.LayoutParams) layoutParams);
            } else if (parent instanceof RelativeLayout) {
                layoutParams = new RelativeLayout.LayoutParams(
                        new ViewGroup.MarginLayoutParams(
                                style.getWidth(context),
                                style.getHeight(context)
                        )
                );
                style.applyRelativeAlignment((RelativeLayout.LayoutParams) layoutParams);
            } else {
                // Only these two parent types have alignment helpers, so any other parent is
                // rejected before the view is touched.
                throw new IllegalArgumentException(
                        "Parent should be instance of FrameLayout or RelativeLayout"
                );
            }
            style.applyMargin(context, layoutParams);

            // With a live view and the same style name, the view is reused and only its layout
            // params change; otherwise the old view is detached and a new one is built and added.
            if (view != null && currentStyle != null && TextUtils.equals(currentStyle.getStyle(), style.getStyle())) {
                view.setLayoutParams(layoutParams);
                view.setVisibility(View.VISIBLE);
            } else {
                AppExt.removeFromParent(view);
                view = createView(context, style);
                parent.addView(view, layoutParams);
            }
            view.setAlpha(style.getOpacity());
            style.applyPadding(context, view);
            view.setOnClickListener(clickListener);
            currentStyle = style;
            if (view instanceof StyleableView) {
                ((StyleableView) view).setStyle(currentStyle);
            }
            onStyleChanged(view, style);
        } else {
            // An invisible style removes the view entirely rather than just hiding it.
            removeView();
        }
    }
}

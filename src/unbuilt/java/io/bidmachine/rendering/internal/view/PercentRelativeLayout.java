/*
 * Before the normal RelativeLayout measure pass, rewrites the width and height of some children to
 * a fraction of a base size. This applies only to children whose params are RuleLayoutParams with
 * a weight strictly between 0 and 1. resolveSize turns a fixed base, MATCH_PARENT or WRAP_CONTENT
 * into pixels. The stored baseWidth and baseHeight are never changed, so every pass scales from
 * the same base rather than from the previous result.
 */
package io.bidmachine.rendering.internal.view;

import ui.ads.RuleLayoutParams;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {

    public PercentRelativeLayout(Context context) {
        super(context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Parent sizes are the spec sizes minus padding, taken whatever the spec mode is.
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            if (layoutParams instanceof RuleLayoutParams) {
                RuleLayoutParams rulesLayoutParams = (RuleLayoutParams) layoutParams;

                if (rulesLayoutParams.widthWeight > 0 && rulesLayoutParams.widthWeight < 1) {
                    // The child's measured size here comes from the previous measure pass, so it
                    // is 0 before the first pass.
                    Integer size = resolveSize(rulesLayoutParams.widthWeight, rulesLayoutParams.baseWidth, parentWidth, child.getMeasuredWidth());
                    if (size != null) rulesLayoutParams.width = size;
                }
                if (rulesLayoutParams.heightWeight > 0 && rulesLayoutParams.heightWeight < 1) {
                    Integer size = resolveSize(rulesLayoutParams.heightWeight, rulesLayoutParams.baseHeight, parentHeight, child.getMeasuredHeight());
                    if (size != null) rulesLayoutParams.height = size;
                }
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // Scales the base size (parent size for MATCH_PARENT, measured size for WRAP_CONTENT) by the coefficient
    public static Integer resolveSize(float coefficient, int base, int parentDimension, int viewDimension) {
        // Example: weight 0.5 with MATCH_PARENT and an 800 px parent gives 400, and a positive
        // base of 300 gives 150.
        if (base <= 0) {
            switch (base) {
                case LayoutParams.MATCH_PARENT:
                    base = parentDimension;
                    break;
                case LayoutParams.WRAP_CONTENT:
                    if (viewDimension != 0) {
                        base = viewDimension;
                        break;
                    }
                // WRAP_CONTENT with a zero measured size falls through to here, as do other
                // negative values. Returning null leaves the child's params unchanged.
                default:
                    return null;
            }
        }
        // A zero base, such as an empty parent under MATCH_PARENT, also yields null rather than a
        // zero size.
        return base != 0 ? Math.round(base * coefficient) : null;
    }
}

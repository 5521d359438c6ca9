/*
 * RelativeLayout parameters that keep the width and height they were built with, plus width and
 * height weights that start at 1. applyAnchorRule adds one rule: either relative to a sibling
 * element named by the anchor or, if no such element is found, a parent-only fallback.
 */
package ui.ads;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import ad.rendering.AdElementView;
import io.bidmachine.rendering.model.SideType;

import java.util.Iterator;
import java.util.List;

public final class RuleLayoutParams extends RelativeLayout.LayoutParams {
    public final int baseHeight;
    public final int baseWidth;
    public float heightWeight = 1.0f;
    public float widthWeight = 1.0f;

    public RuleLayoutParams(int n, int n2) {
        super(n, n2);
        this.baseWidth = n;
        this.baseHeight = n2;
    }

    public final void applyAnchorRule(AdRegistry.AdEventHandler anchor, SideType sideType, int n, int n2, int n3, List elements) {
        if (anchor == null) {
            return;
        }
        // The anchor's delegate holds the target element's name; a null or empty name skips the
        // search and leads to the fallback rule n3.
        String string2 = (String) anchor.delegate;
        View view = null;
        if (!TextUtils.isEmpty(string2)) {
            Iterator iterator = elements.iterator();
            while (iterator.hasNext()) {
                AdElementView element = (AdElementView) iterator.next();
                // The first element whose model name matches wins; any later duplicates are
                // ignored.
                if (element.elementModel.name.equals(string2)) {
                    view = element.getDisplayView();
                    break;
                }
            }
        }
        if (view != null) {
            // When the anchor's side differs from sideType, the rule n2 is used in place of n.
            if ((SideType) anchor.side != sideType) {
                n = n2;
            }
            this.addRule(n, view.getId());
        } else {
            this.addRule(n3);
        }
    }
}

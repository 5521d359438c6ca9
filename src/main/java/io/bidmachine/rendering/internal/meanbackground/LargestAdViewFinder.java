/*
 * Returns the child of the "ads"-tagged view with the largest measured area, else that tagged
 * group, else the given view when no tag matches.
 */
package io.bidmachine.rendering.internal.meanbackground;

import android.view.View;
import android.view.ViewGroup;

public final class LargestAdViewFinder {

    public static View findLargestAdView(View view) {
        ViewGroup rootGroup = (ViewGroup) view.findViewWithTag("ads");
        if (rootGroup == null) {
            return view;
        }

        View largestAdView = rootGroup;
        // A zero start means zero-area children never win and ties keep the earlier child; 100x50
        // loses to 80x80 (5000 < 6400).
        int largestArea = 0;

        int length = rootGroup.getChildCount();
        for (int index = 0; index < length; index++) {
            View curView = rootGroup.getChildAt(index);
            int curArea = curView.getMeasuredWidth() * curView.getMeasuredHeight();
            if(curArea > largestArea) {
                largestArea = curArea;
                largestAdView = curView;
            }
        }

        return largestAdView;
    }
}

/*
 * Static reporting hooks, one per animation kind (fade, slide and scale in and out, change bounds,
 * set and transition). Each accepts a reporter and does nothing with it.
 */
package com.yandex.div.core.view2.animations;

public abstract class DivAnimationComparisons {
    public static void reportFadeIn(DivComparatorReporter reporter) {}

    public static void reportFadeOut(DivComparatorReporter reporter) {}

    public static void reportSlideIn(DivComparatorReporter reporter) {}

    public static void reportSlideOut(DivComparatorReporter reporter) {}

    public static void reportScaleIn(DivComparatorReporter reporter) {}

    public static void reportScaleOut(DivComparatorReporter reporter) {}

    public static void reportChangeBounds(DivComparatorReporter reporter) {}

    public static void reportSet(DivComparatorReporter reporter) {}

    /**
     * Like the other eight methods, a call here has no effect, so the reporter receives nothing
     * from any of them.
     */
    public static void reportTransition(DivComparatorReporter reporter) {}
}

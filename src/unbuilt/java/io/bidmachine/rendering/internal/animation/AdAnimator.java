/*
 * Contract producing the AdAnimationValues for a view's appear or disappear animation per event
 * type.
 */
package io.bidmachine.rendering.internal.animation;

import android.view.View;

import io.bidmachine.rendering.model.AnimationEventType;

public interface AdAnimator {

    AdAnimationValues createAppearAnimation(View target, AnimationEventType type);

    AdAnimationValues createDisappearAnimation(View target, AnimationEventType type);

}

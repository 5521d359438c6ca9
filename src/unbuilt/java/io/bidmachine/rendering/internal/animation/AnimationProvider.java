/*
 * Declares factories that build a ViewAnimation for showing or hiding a given View, selected by
 * AnimationEventType.
 */
package io.bidmachine.rendering.internal.animation;

import android.view.View;

import io.bidmachine.rendering.model.AnimationEventType;

public interface AnimationProvider {

    ViewAnimation createShowAnimation(View view, AnimationEventType eventType);

    ViewAnimation createHideAnimation(View view, AnimationEventType eventType);

}

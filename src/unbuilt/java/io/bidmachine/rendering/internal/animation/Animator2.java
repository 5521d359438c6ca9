/*
 * Immutable holder pairing an AnimationEventHandler with a no-argument Kotlin function;
 * CLICK_EVENTS is an unmodifiable one-element list holding only EventType.OnClick.
 */
package io.bidmachine.rendering.internal.animation;

import io.bidmachine.rendering.model.EventType;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class Animator2 {

    public static final List<EventType> CLICK_EVENTS = Collections.singletonList(EventType.OnClick);

    public final AnimationEventHandler target;
    public final Function0 action;

    public Animator2(AnimationEventHandler target, Function0 action) {
        this.target = target;
        this.action = action;
    }
}

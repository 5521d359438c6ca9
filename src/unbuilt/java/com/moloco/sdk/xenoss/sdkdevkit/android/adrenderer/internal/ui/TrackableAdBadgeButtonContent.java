/*
 * Animated-content body that draws the trackable ad badge. The stored modifier is combined with
 * the receiver modifier that the animation supplies. The click callback is passed through
 * unchanged. Rendering is skipped when the receiver is unchanged and the composer allows skipping.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TrackableAdBadgeButtonContent implements Function3 {
    public final Modifier $modifier;
    public final Function1 $onClick;

    public TrackableAdBadgeButtonContent(Modifier modifier, Function1 onClick) {
        this.$modifier = modifier;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(final Object $receiver, final Object p1, final Object p2) {
        final Modifier $receiver2 = (Modifier)$receiver;
        final Composer $this$AnimatedContent = (Composer)p1;
        final int $changed = ((Number)p2).intValue();
        int $dirty = $changed;
        // When the caller gave no information about the receiver, it is compared here: 4 means
        // changed, 2 means same.
        if (($changed & 0x6) == 0x0) {
            $dirty |= ($this$AnimatedContent.changed($receiver2) ? 4 : 2);
        }
        // For example, dirty 0x12 masks to 18 and skips, while 0x14 masks to 0x10 and redraws the
        // badge.
        if (($dirty & 0x13) == 18 && $this$AnimatedContent.getSkipping()) {
            $this$AnimatedContent.skipToGroupEnd();
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1810395910, $dirty, -1, "com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.TrackableAdBadgeButton.<anonymous> (AdBadge.kt:153)");
            }
            // The stored modifier comes first and the receiver is chained after it with then. The
            // 0 changed flags report nothing about the arguments, so the badge compares them
            // itself.
            AdBadgeKt.TrackableAdBadge(this.$modifier.then($receiver2), this.$onClick, $this$AnimatedContent, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of one VastCtaKt.VastCta call so that Compose can call it again as a
 * Function2 taking a Composer and an Integer. The constructor stores a Modifier, two strings, two
 * longs, a callback and an int of changed flags. invoke passes them unchanged to VastCta with the
 * Composer it receives.
 */
package com.moloco.sdk.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdErrorContent implements Function2 {
    public final Modifier vastCta;
    public final String bclsBackgroundColor;
    public final String endCardImage;
    public final long onCompanionReady;
    public final long onEventDispatched;
    public final Function0 startHeartbeat;
    public final int transportVersion;

    public AdErrorContent(Modifier modifier, String str, String str2, long j, long j2, Function0 function0, int i) {
        this.vastCta = modifier;
        this.bclsBackgroundColor = str;
        this.endCardImage = str2;
        this.onCompanionReady = j;
        this.onEventDispatched = j2;
        this.startHeartbeat = function0;
        this.transportVersion = i;
    }

    // Recomposes the content with the captured arguments.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed in before updateChangedFlags adjusts the flags for the repeated call, so a
        // stored 6 becomes 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.transportVersion | 1);
        VastCtaKt.VastCta(this.vastCta, this.bclsBackgroundColor, this.endCardImage, this.onCompanionReady, this.onEventDispatched, this.startHeartbeat, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
